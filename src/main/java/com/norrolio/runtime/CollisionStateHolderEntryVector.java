/*
 * Stores hash-chain entries in a growable array used as a stack, serving as the entry pool's
 * cache. push and pop work at the top, set replaces a slot under the current size, and
 * ensureCapacity enlarges the array by myLoadFactor percent before a push would overflow it. The
 * single forward iterator is created once and reset each time iterator is called. When it passes
 * the end it calls doneIterating, which clears myIsIterating, the flag the mutators assert
 * against.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class CollisionStateHolderEntryVector implements GenericIterable<CollisionStateHolderEntry> {
	protected boolean myIsIterating = false;

	CollisionStateHolderEntry[] myArray;
	int mySize;

	protected Itr myIterator;
	protected RevItr myReverseIterator;

	protected int myLoadFactor;

	public CollisionStateHolderEntryVector() {
		this(32);
	}

	public CollisionStateHolderEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public CollisionStateHolderEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new CollisionStateHolderEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	/**
	 * Returns the slot index used, equal to the old size.
	 */
	public int push(CollisionStateHolderEntry newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}

	public CollisionStateHolderEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		final CollisionStateHolderEntry NULL_VALUE = null;
		// Nulls the vacated slot through set before shrinking, since set rejects an index at or
		// past mySize.
		CollisionStateHolderEntry result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public CollisionStateHolderEntry set(int index, CollisionStateHolderEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		CollisionStateHolderEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public final GenericIterator<CollisionStateHolderEntry> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	/**
	 * Only the vector's own iterators clear the flag; any other iterator passed in leaves it as it
	 * is.
	 */
	public final void doneIterating(GenericIterator<CollisionStateHolderEntry> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	/**
	 * Growth repeats until the array is large enough: from length 32 at 150, a requirement of 33
	 * produces 48. If a step would not change the size, as length 1 at 150 gives 1, the loop sets
	 * the size to requiredElements directly. The whole old array is copied before it is released.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = newSize * myLoadFactor / 100;
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}

			CollisionStateHolderEntry[] tempArray = new CollisionStateHolderEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<CollisionStateHolderEntry> {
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

		public CollisionStateHolderEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}

	private final class RevItr implements GenericIterator<CollisionStateHolderEntry> {
		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public CollisionStateHolderEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}
}
