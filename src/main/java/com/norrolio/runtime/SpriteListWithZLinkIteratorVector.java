/*
 * Keeps SpriteListWithZLinkIterator references in a growable array used as a stack: push writes at
 * mySize, pop clears and returns the last slot, and set exchanges one slot. When push needs more
 * room, ensureCapacity multiplies the length by myLoadFactor percent until it fits, then copies
 * the old array into the new one. Every iterator() call hands back the same lazily built Itr,
 * reset to slot 0. Its hasNext calls doneIterating at the end, and doneIterating clears the
 * myIsIterating flag that push, pop and set assert on.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class SpriteListWithZLinkIteratorVector implements GenericIterable<SpriteListWithZLinkIterator>
{
	private final class Itr implements GenericIterator<SpriteListWithZLinkIterator>
	{
		public void reset() { this.index = 0; }
		/**
		 * Index of the slot next() reads; reset() rewinds it to 0.
		 */
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index < SpriteListWithZLinkIteratorVector.this.mySize) { more = true; } else { more = false; SpriteListWithZLinkIteratorVector.this.doneIterating(this); } return more; }
		@Override
		public SpriteListWithZLinkIterator next() { return SpriteListWithZLinkIteratorVector.this.myArray[this.index++]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	private final class RevItr implements GenericIterator<SpriteListWithZLinkIterator>
	{
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index >= 0) { more = true; } else { more = false; SpriteListWithZLinkIteratorVector.this.doneIterating(this); } return more; }
		@Override
		public SpriteListWithZLinkIterator next() { return SpriteListWithZLinkIteratorVector.this.myArray[this.index--]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	protected boolean myIsIterating = false;
	/**
	 * Percent by which ensureCapacity scales the length. The one- and zero-argument constructors
	 * pass 150.
	 */
	protected int myLoadFactor;
	SpriteListWithZLinkIterator[] myArray;
	/**
	 * Number of live slots; slots from mySize up to the array length are unused.
	 */
	int mySize;

	protected SpriteListWithZLinkIteratorVector.Itr myIterator;
	protected SpriteListWithZLinkIteratorVector.RevItr myReverseIterator;

	
	public SpriteListWithZLinkIteratorVector()
	{
		this(32);
	}
	public SpriteListWithZLinkIteratorVector(int initialCapacity)
	{
		this(initialCapacity, 150);
	}
	public SpriteListWithZLinkIteratorVector(int initialCapacity, int loadFactor)
	{
		super();
		myLoadFactor = loadFactor;
		myArray = new SpriteListWithZLinkIterator[initialCapacity];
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
	public int push(SpriteListWithZLinkIterator newElement)
	{
		assert(!myIsIterating) : "concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		// The returned value is the new element's index, the size before the push.
		return (mySize++);
	}
	public SpriteListWithZLinkIterator pop()
	{
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		SpriteListWithZLinkIterator NULL_VALUE = null;
		// The vacated slot is set to null so the array no longer refers to the popped iterator.
		// set runs before the decrement so its index assertion still sees the slot in range.
		SpriteListWithZLinkIterator result = set(mySize-1, NULL_VALUE);
		--mySize;
		return result;
	}
	public SpriteListWithZLinkIterator set(int index, SpriteListWithZLinkIterator element)
	{
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		SpriteListWithZLinkIterator prev = myArray[index];
		myArray[index] = element;
		return prev;
	}
	@Override
	public final GenericIterator<SpriteListWithZLinkIterator> iterator()
	{
		assert(!myIsIterating) : "already iterating";
		// The Itr is built on first use and shared by later calls, each of which restarts it.
		if (null == myIterator) { myIterator = new Itr(); }
		myIterator.reset();
		return myIterator;
	}
	public final void doneIterating(GenericIterator<SpriteListWithZLinkIterator> iterator)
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
				// Example: a pool built with an initial size of 1 has a 1-slot array; pushing a
				// second iterator computes 150*1/100 = 1, which equals the length, so the size
				// jumps to 2. From 2 it grows to 3, then 4, then 6.
				int calcSize = (myLoadFactor * newSize) / 100;
				// growth factor too small to make progress; jump straight to the required size
				if (calcSize == newSize) { newSize = requiredElements; } else { newSize = calcSize; }
			}

			SpriteListWithZLinkIterator[] tempArray = new SpriteListWithZLinkIterator[newSize];
			// All old slots are copied, then the old array goes to MemorySupport.release.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
}
