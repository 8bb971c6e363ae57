/*
 * Keeps strings in a growable array whose first mySize slots hold the elements, appended at the
 * end by push and found by a linear scan in indexOf. When an append needs more room,
 * ensureCapacity enlarges the array in steps of myLoadFactor percent and copies the old contents
 * over. One Itr instance is reused for every forward pass; when it runs past the last element it
 * calls doneIterating, which clears myIsIterating.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class StringVector implements GenericIterable<String> {

	protected boolean myIsIterating = false;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	/**
	 * Growth percentage applied per step in ensureCapacity; the default of 150 makes each step 1.5
	 * times the current capacity.
	 */
	protected int myLoadFactor;

	String[] myArray;

	int mySize;

	public StringVector() {
		this(32);
	}

	public StringVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public StringVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new String[initialCapacity];
		mySize = 0;
	}

	public int indexOf(String element) {
		int localSize = mySize;

		String[] localArray = myArray;

		for (int i = 0; i < localSize; i++) {
			// Null-safe match: a null target matches only null slots, otherwise equals is used.
			// With ["a", null, "a"], indexOf("a") returns 0 and indexOf(null) returns 1.
			if ((element == null) ? (localArray[i] == null) : (localArray[i] != null && localArray[i].equals(element))) {
				return i;
			}
		}

		return -1;
	}

	public boolean contains(String element) {
		return indexOf(element) >= 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(String newElement) {
		assert (!myIsIterating) : "concurrent modification";

		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;

		// Returns the new element's index, which is the size before the increment.
		return mySize++;
	}

	public String get(int index) {
		// Only the upper bound is asserted; a negative index fails on the array access itself.
		assert (index < mySize) : "index out of bounds";

		return myArray[index];
	}

	public final GenericIterator<String> iterator() {
		assert (!myIsIterating) : "already iterating";

		// Created lazily and then reused, so every call hands back the same instance, rewound by
		// reset.
		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<String> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;

			while (newSize < requiredElements) {
				// With 150, a capacity of 32 needing 33 becomes 48 in one step. Capacities 0 and 1
				// give a calcSize equal to newSize, so the size jumps straight to requiredElements
				// instead of looping forever.
				int calcSize = (myLoadFactor * newSize) / 100;

				newSize = (calcSize == newSize) ? requiredElements : calcSize;
			}

			String[] tempArray = new String[newSize];

			// The elements are copied out before the old array is passed to MemorySupport.release.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			MemorySupport.release(myArray);

			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<String> {
		private int index;
		
		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public String next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class Itr implements GenericIterator<String> {
		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			// Reads mySize on every call, so the bound follows the vector's current size.
			if (index < mySize) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public String next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}
}
