/*
 * Stores TaskDesc references in a growable array whose first mySize slots are in use, with push
 * and pop working at the end like a stack. When more room is needed, ensureCapacity grows the
 * capacity in myLoadFactor-percent steps and copies the existing contents. A single reused Itr
 * provides forward iteration and calls doneIterating when it finishes.
 */
package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

import com.norrolio.support.MemorySupport;

public class TaskDescVector implements GenericIterable<TimerEventHandler.TaskDesc> {

	protected boolean myIsIterating = false;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	protected int myLoadFactor;

	TimerEventHandler.TaskDesc[] myArray;

	int mySize;

	public TaskDescVector() {
		this(32);
	}

	public TaskDescVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public TaskDescVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new TimerEventHandler.TaskDesc[initialCapacity];
		mySize = 0;
	}

	
	public boolean isEmpty() {
		return (mySize == 0);
	}

	public int getSize() {
		return mySize;
	}

	public int push(TimerEventHandler.TaskDesc newElement) {
		assert (!myIsIterating) : "concurrent modification";

		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;

		// Returns the new element's position, the size before the increment.
		return mySize++;
	}

	public TimerEventHandler.TaskDesc pop() {
		assert (!isEmpty()) : "empty vector";
		assert (!myIsIterating) : "concurrent modification";

		final TimerEventHandler.TaskDesc NULL_VALUE = null;
		// Nulls the slot so the vector drops its reference. This must come before mySize-- because
		// set asserts index < mySize.
		TimerEventHandler.TaskDesc result = set(mySize - 1, NULL_VALUE);

		mySize--;

		return result;
	}

	public TimerEventHandler.TaskDesc set(int index, TimerEventHandler.TaskDesc element) {
		// Only the upper bound is asserted; a negative index fails at the array access.
		assert (index < mySize) : "index out of bounds";
		assert (!myIsIterating) : "concurrent modification";

		TimerEventHandler.TaskDesc prev = myArray[index];

		myArray[index] = element;

		return prev;
	}

	public final GenericIterator<TimerEventHandler.TaskDesc> iterator() {
		assert (!myIsIterating) : "already iterating";

		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<TimerEventHandler.TaskDesc> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;

			while (newSize < requiredElements) {
				// With 150, a capacity of 10 needing 11 becomes 15. If integer division leaves the
				// size unchanged (capacity 0 or 1), the size is set to requiredElements so the
				// loop stops.
				int calcSize = (myLoadFactor * newSize) / 100;

				newSize = (calcSize == newSize) ? requiredElements : calcSize;
			}

			TimerEventHandler.TaskDesc[] tempArray = new TimerEventHandler.TaskDesc[newSize];

			// Copies the full old length before the old array goes to MemorySupport.release.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			MemorySupport.release(myArray);

			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<TimerEventHandler.TaskDesc> {
		private int index;
		
		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public TimerEventHandler.TaskDesc next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class Itr implements GenericIterator<TimerEventHandler.TaskDesc> {
		private int index;

		public void reset() {
			// Rewinds the shared instance before each pass.
			index = 0;
		}

		public boolean hasNext() {
			// Compared against the current mySize on every call.
			if (index < mySize) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public TimerEventHandler.TaskDesc next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}
}
