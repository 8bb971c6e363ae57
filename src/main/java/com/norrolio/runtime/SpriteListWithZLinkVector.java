/*
 * Growable array-backed stack of SpriteListWithZLink references. push appends at mySize, pop
 * clears and returns the top slot, and set replaces any slot below mySize. ensureCapacity grows
 * the array by myLoadFactor percent and hands the old array to MemorySupport.release after copying
 * it. One forward iterator is reused for every iterator() call, and the mutators assert against
 * myIsIterating; hasNext clears that flag through doneIterating once the walk ends.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class SpriteListWithZLinkVector implements GenericIterable<SpriteListWithZLink> {

	protected boolean myIsIterating = false;
	protected SpriteListWithZLinkVector.Itr myIterator;
	protected SpriteListWithZLinkVector.RevItr myReverseIterator;
	protected int myLoadFactor;
	SpriteListWithZLink[] myArray;
	int mySize;

	public SpriteListWithZLinkVector() {
		this(32); 
	}

	public SpriteListWithZLinkVector(final int initialCapacity) {
		this(initialCapacity, 150);
	}

	public SpriteListWithZLinkVector(final int initialCapacity,
			final int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new SpriteListWithZLink[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	/**
	 * Returns the slot the element landed in, which is the size before the push: pushing onto 3
	 * elements returns 3.
	 */
	public int push(SpriteListWithZLink newElement) {

		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;
		return mySize++;
	}

	public SpriteListWithZLink pop() {
		assert !isEmpty() : "empty vector";

		assert !myIsIterating : "concurrent modification";

		SpriteListWithZLink NULL_VALUE = null;
		// Writing null through set drops the vector's reference to the popped element, so the
		// vacated slot keeps nothing alive.
		SpriteListWithZLink result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public SpriteListWithZLink set(int index, SpriteListWithZLink element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		SpriteListWithZLink prev = myArray[index];
		myArray[index] = element;
		return prev;
	}


	/**
	 * Every call returns the same Itr, rewound to index 0, so a second call restarts any walk
	 * still using it.
	 */
	public final GenericIterator<SpriteListWithZLink> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new SpriteListWithZLinkVector.Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<SpriteListWithZLink> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// Integer percentage growth: length 32 at factor 150 becomes 48. When the product
				// rounds back to the same size, as for length 0 or 1, newSize jumps straight to
				// requiredElements so the loop cannot spin.
				int calcSize = ((myLoadFactor * newSize) / 100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}

			SpriteListWithZLink[] tempArray =
				new SpriteListWithZLink[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<SpriteListWithZLink> {

		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public SpriteListWithZLink next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class Itr implements GenericIterator<SpriteListWithZLink> {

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

		public SpriteListWithZLink next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}
}
