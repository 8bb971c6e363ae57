/*
 * Array-backed stack of StringIntMapEntry references, used as the cache of StringIntMapEntryPool.
 * push appends and returns the new element's index, pop nulls and returns the top slot, and set
 * swaps a slot below mySize and returns the old value. ensureCapacity grows the array by
 * myLoadFactor percent and releases the old one through MemorySupport. The single Itr is reset on
 * each iterator() call, and its hasNext clears myIsIterating via doneIterating at the end.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class StringIntMapEntryVector implements GenericIterable<StringIntMapEntry> {

	protected boolean myIsIterating = false;
	protected StringIntMapEntryVector.Itr myIterator;
	protected StringIntMapEntryVector.RevItr myReverseIterator;
	protected int myLoadFactor;
	StringIntMapEntry[] myArray;
	int mySize;

	public StringIntMapEntryVector() {
		this(32);
	}

	public StringIntMapEntryVector(final int initialCapacity) {
		this(initialCapacity, 150);
	}

	public StringIntMapEntryVector(final int initialCapacity,
			final int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new StringIntMapEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(StringIntMapEntry newElement) {

		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;
		return mySize++;
	}

	public StringIntMapEntry pop() {
		assert !isEmpty() : "empty vector";

		assert !myIsIterating : "concurrent modification";

		StringIntMapEntry NULL_VALUE = null;
		// set returns the old top and leaves null in its place, so the vector stops referencing
		// the entry it hands back.
		StringIntMapEntry result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public StringIntMapEntry set(int index, StringIntMapEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		StringIntMapEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * The same Itr object is returned and rewound to 0 each time, so callers cannot hold two
	 * independent forward walks.
	 */
	public final GenericIterator<StringIntMapEntry> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new StringIntMapEntryVector.Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<StringIntMapEntry> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// The factor is a percentage applied with integer division: 25 at 150 gives 37,
				// then 55. If rounding leaves the size unchanged, as with 0 or 1, newSize becomes
				// requiredElements directly.
				int calcSize = ((myLoadFactor * newSize) / 100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}

			StringIntMapEntry[] tempArray =
				new StringIntMapEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<StringIntMapEntry> {

		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public StringIntMapEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class Itr implements GenericIterator<StringIntMapEntry> {

		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			if (index < mySize) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public StringIntMapEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}
}
