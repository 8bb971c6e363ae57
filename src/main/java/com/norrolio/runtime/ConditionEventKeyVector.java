/*
 * Holds condition event keys in a stack-like array that grows on push, serving as the key pool's
 * cache. push appends at mySize, pop removes from the top, set swaps one slot below mySize, and
 * ensureCapacity enlarges the array first when it is full. A lazily created forward iterator is
 * reset on each iterator call and clears myIsIterating through doneIterating once exhausted. The
 * push, pop and set assertions check that flag.
 */
package com.norrolio.runtime;

import LorlaTro.events.ConditionsEventHandler;

import com.norrolio.support.MemorySupport;

public class ConditionEventKeyVector implements GenericIterable<ConditionsEventHandler.ConditionEventKey> {
	protected boolean myIsIterating = false;

	ConditionsEventHandler.ConditionEventKey[] myArray;
	int mySize;

	protected Itr myIterator;
	protected RevItr myReverseIterator;

	protected int myLoadFactor;

	public ConditionEventKeyVector() {
		this(32);
	}

	public ConditionEventKeyVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	/**
	 * loadFactor is a percentage, 150 by default, applied to capacity on each growth step.
	 */
	public ConditionEventKeyVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new ConditionsEventHandler.ConditionEventKey[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(ConditionsEventHandler.ConditionEventKey newElement) {
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}

	public ConditionsEventHandler.ConditionEventKey pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		final ConditionsEventHandler.ConditionEventKey NULL_VALUE = null;
		// set comes first because its bounds assertion needs mySize - 1 to still be a valid index;
		// writing null drops the array's hold on the key.
		ConditionsEventHandler.ConditionEventKey result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public ConditionsEventHandler.ConditionEventKey set(int index, ConditionsEventHandler.ConditionEventKey element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		ConditionsEventHandler.ConditionEventKey prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public final GenericIterator<ConditionsEventHandler.ConditionEventKey> iterator() {
		assert !myIsIterating : "already iterating";
		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<ConditionsEventHandler.ConditionEventKey> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	/**
	 * A 4-slot array at 150 that needs 5 slots becomes 6. A 0-slot array stays 0 after scaling, so
	 * the size is set to requiredElements to end the loop. Contents are copied in full before the
	 * old array goes to MemorySupport.release.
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

			ConditionsEventHandler.ConditionEventKey[] tempArray = new ConditionsEventHandler.ConditionEventKey[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<ConditionsEventHandler.ConditionEventKey> {
		private int index;

		public void reset() {
			index = 0;
		}

		/**
		 * Exhaustion is the only path here that calls doneIterating; if a walk stops early, the
		 * caller must call it.
		 */
		public boolean hasNext() {
			if (index < mySize) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public ConditionsEventHandler.ConditionEventKey next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}

	private final class RevItr implements GenericIterator<ConditionsEventHandler.ConditionEventKey> {
		private int index;

		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);
				return false;
			}
		}

		public ConditionsEventHandler.ConditionEventKey next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}
	}
}
