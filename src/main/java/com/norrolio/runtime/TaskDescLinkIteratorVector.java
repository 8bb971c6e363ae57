/*
 * Stores TaskDescLinkIterator references in a growable array used as a stack: push appends at
 * mySize and pop removes the last element. When an append needs more room, ensureCapacity enlarges
 * the array by myLoadFactor percent per step. Forward iteration reuses a single Itr, which reports
 * back through doneIterating when it runs out.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class TaskDescLinkIteratorVector implements GenericIterable<TaskDescLinkIterator> {

	protected boolean myIsIterating = false;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	protected int myLoadFactor;

	TaskDescLinkIterator[] myArray;

	int mySize;

	public TaskDescLinkIteratorVector() {
		this(32);
	}

	public TaskDescLinkIteratorVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public TaskDescLinkIteratorVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new TaskDescLinkIterator[initialCapacity];
		mySize = 0;
	}

	
	public boolean isEmpty() {
		return (mySize == 0);
	}

	public int getSize() {
		return mySize;
	}

	public int push(TaskDescLinkIterator newElement) {
		assert (!myIsIterating) : "concurrent modification";

		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;

		// Returns the slot the element went into, which is the size before the increment.
		return mySize++;
	}

	public TaskDescLinkIterator pop() {
		assert (!isEmpty()) : "empty vector";
		assert (!myIsIterating) : "concurrent modification";

		final TaskDescLinkIterator NULL_VALUE = null;
		// Clears the top slot so the array no longer refers to the popped iterator. This runs
		// before mySize is decremented because set asserts index < mySize.
		TaskDescLinkIterator result = set(mySize - 1, NULL_VALUE);

		mySize--;

		return result;
	}

	public TaskDescLinkIterator set(int index, TaskDescLinkIterator element) {
		assert (index < mySize) : "index out of bounds";
		assert (!myIsIterating) : "concurrent modification";

		// Returns the previous occupant so callers such as pop can take it out of the slot.
		TaskDescLinkIterator prev = myArray[index];

		myArray[index] = element;

		return prev;
	}

	public final GenericIterator<TaskDescLinkIterator> iterator() {
		assert (!myIsIterating) : "already iterating";

		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<TaskDescLinkIterator> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;

			while (newSize < requiredElements) {
				// With 150, a capacity of 4 needing 5 becomes 6. With capacity 1, 150/100 is 1, so
				// calcSize equals newSize and the size jumps directly to requiredElements.
				int calcSize = (myLoadFactor * newSize) / 100;

				newSize = (calcSize == newSize) ? requiredElements : calcSize;
			}

			TaskDescLinkIterator[] tempArray = new TaskDescLinkIterator[newSize];

			// Only the old length is copied; the new slots stay null.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			MemorySupport.release(myArray);

			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<TaskDescLinkIterator> {
		private int index;
		
		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public TaskDescLinkIterator next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class Itr implements GenericIterator<TaskDescLinkIterator> {
		private int index;

		public void reset() {
			// Needed because the same Itr object serves every call to iterator.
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

		public TaskDescLinkIterator next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}
}
