/*
 * A growable array stack of LineBreaksCacheEntry references: push appends at mySize, pop removes
 * from the end, and set overwrites a slot below mySize. Capacity only ever grows, through
 * ensureCapacity, which copies into a larger array and passes the old one to
 * MemorySupport.release. One Itr is created lazily and reused by every iterator() call.
 * doneIterating clears myIsIterating when it is given this vector's own iterator, and the mutating
 * methods assert that the flag is false.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class LineBreaksCacheEntryVector implements GenericIterable<LineBreaksCacheEntry> {

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Checked by the asserts in push, pop, set and iterator(); doneIterating sets it back to
	 * false.
	 */
	protected boolean myIsIterating = false;
	protected int myLoadFactor;

	/**
	 * Slots from mySize up to myArray.length are unused, and pop nulls each slot it vacates.
	 */
	LineBreaksCacheEntry[] myArray; //myArray is only allowed to have grow
	int mySize;

	public LineBreaksCacheEntryVector() {
		this(32);
	}

	public LineBreaksCacheEntryVector(int initialCapacity) {
		this(initialCapacity,150); // default to 150% growth rate
	}

	/**
	 * loadFactor is a percentage: each growth step multiplies the capacity by loadFactor/100 with
	 * integer division.
	 */
	public LineBreaksCacheEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new LineBreaksCacheEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}
	
	public int getSize() {
		return mySize;
	}

	/**
	 * Returns the index the element was stored at, so the first push on an empty vector returns 0.
	 */
	public int push(LineBreaksCacheEntry newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		return mySize++; // return old mySize
	}

	public LineBreaksCacheEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		LineBreaksCacheEntry NULL_VALUE = null;
		// set must run before mySize is decremented, because its assert needs index < mySize;
		// storing null also stops the array from holding on to the popped entry.
		LineBreaksCacheEntry result = set(mySize-1, NULL_VALUE);
		mySize--;
		return result;
	}

	public LineBreaksCacheEntry set(int index, LineBreaksCacheEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		LineBreaksCacheEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

//------
//iteration interface
//------
	@Override
	public final GenericIterator<LineBreaksCacheEntry> iterator() {
		// The same Itr object is returned on every call and rewound to 0, so a second call also
		// rewinds any iteration still using the first.
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<LineBreaksCacheEntry> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

//------
//implementation details
//------
	private final class Itr implements GenericIterator<LineBreaksCacheEntry> {

		private int index;

		public void reset() {
			index = 0;
		}

		@Override
		public boolean hasNext() {
			boolean hasMore;
			if (index < mySize) {
				hasMore = true;
			} else {
				// Only running off the end clears the flag here; an iteration that stops early
				// must call doneIterating itself.
				doneIterating(this);
				hasMore = false;
			}
			return hasMore;
		}

		@Override
		public LineBreaksCacheEntry next() {
			return myArray[index++];
		}

		@Override
		public void remove() {
			assert false : "not implemented";
		}

	}

	/**
	 * Walks downward from its index, yielding myArray[index] while index is at least 0; unlike Itr
	 * it has no reset method.
	 */
	private final class RevItr implements GenericIterator<LineBreaksCacheEntry> {

		private int index;

		@Override
		public boolean hasNext() {
			boolean hasMore;
			if (index >= 0) {
				hasMore = true;
			} else {
				doneIterating(this);
				hasMore = false;
			}
			return hasMore;
		}

		@Override
		public LineBreaksCacheEntry next() {
			return myArray[index--];
		}

		@Override
		public void remove() {
			assert false : "not implemented";
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// With the default 150, a capacity of 2 becomes 3 and 32 becomes 48; at capacity 0
				// or 1 calcSize equals newSize, so the loop jumps straight to requiredElements
				// instead of spinning forever.
				int calcSize = myLoadFactor * newSize / 100;
				if (calcSize==newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			LineBreaksCacheEntry[] tempArray = new LineBreaksCacheEntry[newSize];
			// Copies all myArray.length slots, not just the first mySize.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
}
