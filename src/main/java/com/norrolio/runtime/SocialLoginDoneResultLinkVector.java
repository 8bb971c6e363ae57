/*
 * Keeps SocialLoginDoneResultLink references in a growable array used as a stack: push appends at
 * mySize, pop takes and clears the last slot, and set swaps one slot. When an append needs more
 * room, ensureCapacity grows the array by myLoadFactor percent of its length and copies the old
 * contents over. One Itr is created lazily and reused by every iterator() call, reading slots 0 to
 * mySize-1. Its hasNext reports the end to doneIterating, which clears the myIsIterating flag that
 * push, pop and set assert is unset.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class SocialLoginDoneResultLinkVector implements GenericIterable<SocialLoginDoneResultLink>
{
	private final class Itr implements GenericIterator<SocialLoginDoneResultLink>
	{
		public void reset() { this.index = 0; }
		/**
		 * Next slot to return. reset() puts it back at 0, so a reused Itr always starts from the
		 * front.
		 */
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index < SocialLoginDoneResultLinkVector.this.mySize) { more = true; } else { more = false; SocialLoginDoneResultLinkVector.this.doneIterating(this); } return more; }
		@Override
		public SocialLoginDoneResultLink next() { return SocialLoginDoneResultLinkVector.this.myArray[this.index++]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	private final class RevItr implements GenericIterator<SocialLoginDoneResultLink>
	{
		private int index;
		@Override
		public boolean hasNext() { boolean more; if (this.index >= 0) { more = true; } else { more = false; SocialLoginDoneResultLinkVector.this.doneIterating(this); } return more; }
		@Override
		public SocialLoginDoneResultLink next() { return SocialLoginDoneResultLinkVector.this.myArray[this.index--]; }
		@Override
		public void remove() { assert(false) : "not implemented"; }
	}

	/**
	 * Cleared by doneIterating once one of this vector's iterators runs past the end.
	 */
	protected boolean myIsIterating = false;
	/**
	 * Growth percentage used by ensureCapacity. The shorter constructors pass 150, so each step
	 * makes the array half again as large.
	 */
	protected int myLoadFactor;
	SocialLoginDoneResultLink[] myArray;
	/**
	 * Slots 0 to mySize-1 hold elements; the slots from mySize to the end of the array are spare
	 * capacity.
	 */
	int mySize;

	protected SocialLoginDoneResultLinkVector.Itr myIterator;
	protected SocialLoginDoneResultLinkVector.RevItr myReverseIterator;

	
	public SocialLoginDoneResultLinkVector()
	{
		this(32);
	}
	public SocialLoginDoneResultLinkVector(int initialCapacity)
	{
		this(initialCapacity, 150);
	}
	public SocialLoginDoneResultLinkVector(int initialCapacity, int loadFactor)
	{
		super();
		myLoadFactor = loadFactor;
		myArray = new SocialLoginDoneResultLink[initialCapacity];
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
	/**
	 * Returns the index the element was stored at, which is the size before the append.
	 * ensureCapacity runs first, so the slot at mySize exists.
	 */
	public int push(SocialLoginDoneResultLink newElement)
	{
		assert(!myIsIterating) : "concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		return (mySize++);
	}
	public SocialLoginDoneResultLink pop()
	{
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		SocialLoginDoneResultLink NULL_VALUE = null;
		// Writing null into the last slot stops the spare part of the array from keeping the
		// popped reference. set is called while mySize still covers that slot, so its bounds
		// assertion holds.
		SocialLoginDoneResultLink result = set(mySize-1, NULL_VALUE);
		--mySize;
		return result;
	}
	public SocialLoginDoneResultLink set(int index, SocialLoginDoneResultLink element)
	{
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		SocialLoginDoneResultLink prev = myArray[index];
		myArray[index] = element;
		return prev;
	}
	@Override
	public final GenericIterator<SocialLoginDoneResultLink> iterator()
	{
		assert(!myIsIterating) : "already iterating";
		// Only one forward iterator exists per vector, so a second iterator() call restarts and
		// returns that same object.
		if (null == myIterator) { myIterator = new Itr(); }
		myIterator.reset();
		return myIterator;
	}
	public final void doneIterating(GenericIterator<SocialLoginDoneResultLink> iterator)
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
				// Example: length 32, load factor 150, 33 required gives 150*32/100 = 48, so the
				// array becomes 48 slots. With a length of 0 or 1 the percentage rounds back to
				// the same number, and the jump below applies.
				int calcSize = (myLoadFactor * newSize) / 100;
				// growth factor too small to make progress; jump straight to the required size
				if (calcSize == newSize) { newSize = requiredElements; } else { newSize = calcSize; }
			}

			SocialLoginDoneResultLink[] tempArray = new SocialLoginDoneResultLink[newSize];
			// The whole old array is copied, spare null slots included, before it is passed to
			// MemorySupport.release.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
}
