/*
 * Growable array of IntEntry references used as a stack. push appends at mySize, pop removes from
 * the end, and set replaces a slot below mySize. When push overflows the array, capacity grows by
 * myLoadFactor percent. A single forward Itr is reused by every iterator() call, and it calls
 * doneIterating when it runs out; the mutators assert that myIsIterating is off.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntEntryVector implements GenericIterable<IntEntry> {

	IntEntry[] myArray;

	/**
	 * Growth percentage: 150 multiplies the capacity by 1.5, rounding down.
	 */
	protected int myLoadFactor;

	protected boolean myIsIterating = false;

	int mySize;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	public IntEntryVector() {
		this(32);
	}

	public IntEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public IntEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new IntEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(IntEntry newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Returns the index the element was stored at, then counts it.
		return mySize++;
	}

	public IntEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		IntEntry NULL_VALUE = null;
		// set runs before the decrement because it asserts index < mySize. It also nulls the
		// vacated slot, so the array no longer refers to the popped entry.
		IntEntry result = set(mySize - 1, NULL_VALUE);
		--mySize;
		return result;
	}

	public IntEntry set(int index, IntEntry element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		IntEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * Returns the same Itr object every time, reset to index 0, so one vector cannot serve two
	 * walks at once.
	 */
	public final GenericIterator<IntEntry> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<IntEntry> iterator) {
		if ((iterator == myIterator) || (iterator == myReverseIterator)) {
			myIsIterating = false;
		}
	}

	/**
	 * Grows in steps of myLoadFactor / 100 until requiredElements fits: 32 goes to 48. When a step
	 * changes nothing, as capacity 0 or 1 does at 150, the size jumps straight to
	 * requiredElements. Only the first myArray.length slots are copied.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = myLoadFactor * newSize / 100;
				newSize = calcSize == newSize ? requiredElements : calcSize;
			}
			IntEntry[] tempArray = new IntEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<IntEntry> {

		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			boolean result;
			if (index < mySize) {
				result = true;
			} else {
				// Running off the end clears myIsIterating through doneIterating, which acts only
				// for this vector's own iterators.
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class RevItr implements GenericIterator<IntEntry> {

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

		public IntEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

}
