/*
 * Resizable array of IntGLAnimationDescriptorEntry references with stack operations. push writes
 * at mySize and grows the array when it is full; pop takes the last element and clears its slot.
 * iterator() hands out one shared forward Itr, reset to the start, and the Itr calls doneIterating
 * once it passes the last element. The mutators assert that myIsIterating is false.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntGLAnimationDescriptorEntryVector implements GenericIterable<IntGLAnimationDescriptorEntry> {

	/**
	 * Slots from mySize up to the array length are null, because pop clears each vacated slot and
	 * growth copies into a fresh array.
	 */
	IntGLAnimationDescriptorEntry[] myArray;

	protected int myLoadFactor;

	protected boolean myIsIterating = false;

	/**
	 * Count of live elements; pop and push move it by one, and iteration stops at it.
	 */
	int mySize;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	public IntGLAnimationDescriptorEntryVector() {
		this(32);
	}

	public IntGLAnimationDescriptorEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public IntGLAnimationDescriptorEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new IntGLAnimationDescriptorEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(IntGLAnimationDescriptorEntry newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// The result is the new element's index, so the first push returns 0.
		return mySize++;
	}

	public IntGLAnimationDescriptorEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		IntGLAnimationDescriptorEntry NULL_VALUE = null;
		// Clearing through set must precede the decrement, since set asserts index < mySize.
		IntGLAnimationDescriptorEntry result = set(mySize - 1, NULL_VALUE);
		--mySize;
		return result;
	}

	public IntGLAnimationDescriptorEntry set(int index, IntGLAnimationDescriptorEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		IntGLAnimationDescriptorEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * Every call returns the same Itr instance rewound to index 0, so nested walks over one vector
	 * share a single position.
	 */
	public final GenericIterator<IntGLAnimationDescriptorEntry> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<IntGLAnimationDescriptorEntry> iterator) {
		if ((iterator == myIterator) || (iterator == myReverseIterator)) {
			myIsIterating = false;
		}
	}

	/**
	 * Multiplies the capacity by myLoadFactor / 100 until requiredElements fits: at 150, capacity
	 * 32 becomes 48, and 48 becomes 72. If a step leaves the size unchanged, as 0 or 1 does at
	 * 150, the size jumps to requiredElements so the loop ends.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = myLoadFactor * newSize / 100;
				newSize = calcSize == newSize ? requiredElements : calcSize;
			}
			IntGLAnimationDescriptorEntry[] tempArray = new IntGLAnimationDescriptorEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<IntGLAnimationDescriptorEntry> {

		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			boolean result;
			if (index < mySize) {
				result = true;
			} else {
				// Exhaustion clears myIsIterating via doneIterating, so a later push or pop passes
				// its assert.
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntGLAnimationDescriptorEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	/**
	 * Walks from its index down to 0 inclusive, and calls doneIterating when index has gone
	 * negative.
	 */
	private final class RevItr implements GenericIterator<IntGLAnimationDescriptorEntry> {

		private int index;

		public boolean hasNext() {
			boolean result;
			if (index >= 0) {
				result = true;
			} else {
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntGLAnimationDescriptorEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

}
