/*
 * Array-backed stack of StateHolder references, used as the cache of StateHolderPool. push stores
 * at mySize and returns that index, and pop nulls the top slot through set before shrinking.
 * Growth is by myLoadFactor percent, and the replaced array goes to MemorySupport.release. A
 * single Itr is reused for each iterator() call; its hasNext clears myIsIterating through
 * doneIterating when it runs past the end.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class StateHolderVector implements GenericIterable<StateHolder> {

	protected boolean myIsIterating = false;
	protected StateHolderVector.Itr myIterator;
	protected StateHolderVector.RevItr myReverseIterator;
	protected int myLoadFactor;
	StateHolder[] myArray;
	int mySize;

	public StateHolderVector() {
		this(32);
	}

	public StateHolderVector(final int initialCapacity) {
		this(initialCapacity, 150);
	}

	public StateHolderVector(final int initialCapacity,
			final int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new StateHolder[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(StateHolder newElement) {

		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;
		return mySize++;
	}

	public StateHolder pop() {
		assert !isEmpty() : "empty vector";

		assert !myIsIterating : "concurrent modification";

		StateHolder NULL_VALUE = null;
		// Nulling the slot before decrementing means a popped holder is no longer referenced from
		// the array.
		StateHolder result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public StateHolder set(int index, StateHolder element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		StateHolder prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * The returned Itr is shared and reset to 0, so two overlapping walks would interfere.
	 */
	public final GenericIterator<StateHolder> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new StateHolderVector.Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<StateHolder> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// Example: length 2 at factor 150 gives 3. Length 0 times anything stays 0, equal
				// to newSize, so it jumps to requiredElements; the pool hits this case when built
				// with an initial size of 0.
				int calcSize = ((myLoadFactor * newSize) / 100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}

			StateHolder[] tempArray =
				new StateHolder[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<StateHolder> {

		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public StateHolder next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class Itr implements GenericIterator<StateHolder> {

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

		public StateHolder next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}
}
