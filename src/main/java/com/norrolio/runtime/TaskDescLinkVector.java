/*
 * Stores TaskDescLink references in a growable array, used as a stack with push and pop at the
 * end. When more room is needed, ensureCapacity enlarges the capacity in myLoadFactor-percent
 * steps and copies the contents across. One Itr serves every forward pass and calls doneIterating
 * when it reaches mySize.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class TaskDescLinkVector implements GenericIterable<TaskDescLink> {

	protected boolean myIsIterating = false;

	protected Itr myIterator;

	protected RevItr myReverseIterator;

	protected int myLoadFactor;

	TaskDescLink[] myArray;

	int mySize;

	public TaskDescLinkVector() {
		this(32);
	}

	public TaskDescLinkVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public TaskDescLinkVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new TaskDescLink[initialCapacity];
		mySize = 0;
	}

	
	public boolean isEmpty() {
		return (mySize == 0);
	}

	public int getSize() {
		return mySize;
	}

	public int push(TaskDescLink newElement) {
		assert (!myIsIterating) : "concurrent modification";

		ensureCapacity(mySize + 1);

		myArray[mySize] = newElement;

		// Returns the index of the new element, the size before the increment.
		return mySize++;
	}

	public TaskDescLink pop() {
		assert (!isEmpty()) : "empty vector";
		assert (!myIsIterating) : "concurrent modification";

		final TaskDescLink NULL_VALUE = null;
		// Nulls the top slot before shrinking, because set asserts index < mySize; the old
		// reference is returned.
		TaskDescLink result = set(mySize - 1, NULL_VALUE);

		mySize--;

		return result;
	}

	public TaskDescLink set(int index, TaskDescLink element) {
		assert (index < mySize) : "index out of bounds";
		assert (!myIsIterating) : "concurrent modification";

		TaskDescLink prev = myArray[index];

		// Returns the replaced element; the size is left unchanged.
		myArray[index] = element;

		return prev;
	}

	public final GenericIterator<TaskDescLink> iterator() {
		assert (!myIsIterating) : "already iterating";

		if (myIterator == null) {
			myIterator = new Itr();
		}

		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<TaskDescLink> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;

			while (newSize < requiredElements) {
				// With 150, a capacity of 2 needing 3 becomes 3. For a capacity of 0 or 1,
				// calcSize equals newSize, so the size is set to requiredElements to end the loop.
				int calcSize = (myLoadFactor * newSize) / 100;

				newSize = (calcSize == newSize) ? requiredElements : calcSize;
			}

			TaskDescLink[] tempArray = new TaskDescLink[newSize];

			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			// The release happens after the copy, so no element is lost.
			MemorySupport.release(myArray);

			myArray = tempArray;
		}
	}

	private final class RevItr implements GenericIterator<TaskDescLink> {
		private int index;
		
		public boolean hasNext() {
			if (index >= 0) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public TaskDescLink next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class Itr implements GenericIterator<TaskDescLink> {
		private int index;

		public void reset() {
			index = 0;
		}

		public boolean hasNext() {
			// Bound read live from mySize on each call.
			if (index < mySize) {
				return true;
			} else {
				doneIterating(this);

				return false;
			}
		}

		public TaskDescLink next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}
}
