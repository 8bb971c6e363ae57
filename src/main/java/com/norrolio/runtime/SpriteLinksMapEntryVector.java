/*
 * Keeps SpriteLinksMapEntry references in a growable array used as a stack: push appends at
 * mySize, pop removes and clears the last slot, and set replaces one slot. ensureCapacity grows
 * the array by myLoadFactor percent and copies the elements across when an append would overflow
 * it. iterator() lazily builds a single Itr and resets it on each call. Its hasNext calls
 * doneIterating at the end, which clears the myIsIterating flag that the mutating methods assert
 * is unset.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class SpriteLinksMapEntryVector implements GenericIterable<SpriteLinksMapEntry>
{
	private final class Itr implements GenericIterator<SpriteLinksMapEntry>
	{
		public void reset() { this.index = 0; }
		/**
		 * Position of the next slot to read. reset() sets it to 0 so the shared Itr restarts from
		 * the front.
		 */
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index < SpriteLinksMapEntryVector.this.mySize) { more = true; } else { more = false; SpriteLinksMapEntryVector.this.doneIterating(this); } return more; }
		@Override
		public SpriteLinksMapEntry next() { return SpriteLinksMapEntryVector.this.myArray[this.index++]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	private final class RevItr implements GenericIterator<SpriteLinksMapEntry>
	{
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index >= 0) { more = true; } else { more = false; SpriteLinksMapEntryVector.this.doneIterating(this); } return more; }
		@Override
		public SpriteLinksMapEntry next() { return SpriteLinksMapEntryVector.this.myArray[this.index--]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	protected boolean myIsIterating = false;
	/**
	 * Growth percentage; 150 from the shorter constructors means each step is one and a half times
	 * the previous length.
	 */
	protected int myLoadFactor;
	SpriteLinksMapEntry[] myArray;
	/**
	 * Live elements occupy slots 0 to mySize-1; the remaining slots are unused capacity.
	 */
	int mySize;

	protected SpriteLinksMapEntryVector.Itr myIterator;
	protected SpriteLinksMapEntryVector.RevItr myReverseIterator;

	
	public SpriteLinksMapEntryVector()
	{
		this(32);
	}
	public SpriteLinksMapEntryVector(int initialCapacity)
	{
		this(initialCapacity, 150);
	}
	public SpriteLinksMapEntryVector(int initialCapacity, int loadFactor)
	{
		super();
		myLoadFactor = loadFactor;
		myArray = new SpriteLinksMapEntry[initialCapacity];
		mySize = 0;
	}
	public boolean isEmpty()
	{
		return mySize == 0;
	}
	public int getSize()
	{
		return mySize;
	}
	public int push(SpriteLinksMapEntry newElement)
	{
		assert(!myIsIterating) : "concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		// Returns the stored element's index, equal to the size before the push.
		return (mySize++);
	}
	public SpriteLinksMapEntry pop()
	{
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		SpriteLinksMapEntry NULL_VALUE = null;
		// Nulling the vacated slot drops the vector's reference to the popped entry. Calling set
		// before decrementing keeps its index assertion true.
		SpriteLinksMapEntry result = set(mySize-1, NULL_VALUE);
		--mySize;
		return result;
	}
	public SpriteLinksMapEntry set(int index, SpriteLinksMapEntry element)
	{
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		SpriteLinksMapEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}
	@Override
	public final GenericIterator<SpriteLinksMapEntry> iterator()
	{
		assert(!myIsIterating) : "already iterating";
		// Repeated iterator() calls return the same Itr, restarted from slot 0.
		if (null == myIterator) { myIterator = new Itr(); }
		myIterator.reset();
		return myIterator;
	}
	public final void doneIterating(GenericIterator<SpriteLinksMapEntry> iterator)
	{
		if (iterator == myIterator || iterator == myReverseIterator) { myIsIterating = false; }
	}
	private final void ensureCapacity(int requiredElements)
	{
		if (requiredElements > myArray.length)
		{
			int newSize = myArray.length;
			while (newSize < requiredElements)
			{
				// Example: 32 slots at 150 percent needing 33 gives 48. Lengths 0 and 1 compute
				// back to themselves, so the loop jumps straight to the required size instead.
				int calcSize = (myLoadFactor * newSize) / 100;
				// growth factor too small to make progress; jump straight to the required size
				if (calcSize == newSize) { newSize = requiredElements; } else { newSize = calcSize; }
			}

			SpriteLinksMapEntry[] tempArray = new SpriteLinksMapEntry[newSize];
			// Every slot of the old array is copied before MemorySupport.release receives it.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
}
