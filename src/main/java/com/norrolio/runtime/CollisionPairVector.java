/*
 * Keeps collision pairs in an array-backed stack that grows by a percentage load factor. push and
 * pop work at the end of the array, set overwrites a slot below the current size, and
 * ensureCapacity reallocates before a push would overflow. iterator hands back one shared forward
 * iterator, reset to the start on every call. That iterator clears the shared myIsIterating flag
 * through doneIterating once it runs off the end, and the mutators' assertions check that flag.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.norrolio.support.MemorySupport;

public class CollisionPairVector implements GenericIterable<CollisionEventHandler.CollisionPair> {
	protected boolean myIsIterating = false;

	CollisionEventHandler.CollisionPair[] myArray;
	int mySize;

	/**
	 * Created on the first call to iterator and reused after that, so two walks at once share one
	 * position.
	 */
	protected Itr myIterator;
	protected RevItr myReverseIterator;

	/**
	 * Growth percentage: each growth step multiplies capacity by myLoadFactor / 100, so the
	 * default 150 grows 32 slots to 48.
	 */
	protected int myLoadFactor;

	public CollisionPairVector() {
		this(32);
	}

	public CollisionPairVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public CollisionPairVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new CollisionEventHandler.CollisionPair[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	/**
	 * Returns the index the element was stored at, which is the size before the push.
	 */
	public int push(CollisionEventHandler.CollisionPair newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}

	public CollisionEventHandler.CollisionPair pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		final CollisionEventHandler.CollisionPair NULL_VALUE = null;
		// Clears the top slot so the array keeps no reference to the removed pair; set must run
		// before the decrement because it asserts the index is below mySize.
		CollisionEventHandler.CollisionPair result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public CollisionEventHandler.CollisionPair set(int index, CollisionEventHandler.CollisionPair element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		CollisionEventHandler.CollisionPair prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public final GenericIterator<CollisionEventHandler.CollisionPair> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<CollisionEventHandler.CollisionPair> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	/**
	 * With load factor 150 and length 32, needing 33 slots gives 48. When integer division leaves
	 * the size unchanged, as with length 0 or 1 at 150 or any length at 100, the loop jumps
	 * straight to requiredElements instead of spinning.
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

			CollisionEventHandler.CollisionPair[] tempArray = new CollisionEventHandler.CollisionPair[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<CollisionEventHandler.CollisionPair> {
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

		public CollisionEventHandler.CollisionPair next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}

	private final class RevItr implements GenericIterator<CollisionEventHandler.CollisionPair> {
		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public CollisionEventHandler.CollisionPair next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}
}
