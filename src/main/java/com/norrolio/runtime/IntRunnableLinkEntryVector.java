package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/**
 * Growable array of entries used as a stack by the entry pools; push and pop work at the end, and
 * set only accepts indexes below the current size.
 */
public class IntRunnableLinkEntryVector implements GenericIterable<IntRunnableLinkEntry> {
	IntRunnableLinkEntry[] myArray;

	int				mySize;
	protected Itr				myIterator;
	protected RevItr			myReverseIterator;
	protected boolean			myIsIterating	= false;
	protected int				myLoadFactor;

	/**
	 * The default capacity and load factor of a vector.
	 */
	private final static int	DEFAULT_LOAD_FACTOR			= 150;
	private final static int	DEFAULT_INITIAL_CAPACITY	= 32;

	/**
	 * Creates a new vector with a capacity of 32 and a load factor of 1.5
	 */
	public IntRunnableLinkEntryVector() {
		this(DEFAULT_INITIAL_CAPACITY);
	}

	/**
	 * Creates a new vector with a given initial capacity.
	 * 
	 * @param initialCapacity the initial capacity
	 */
	public IntRunnableLinkEntryVector(int initialCapacity) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR);
	}

	/**
	 * Creates a new vector with a given initial capacity and growth factor.
	 * 
	 * @param initialCapacity the initial capacity
	 * @param loadFactor the factor (in percent) by which the capacity is
	 *        increased when it's full
	 */
	public IntRunnableLinkEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new IntRunnableLinkEntry[initialCapacity];
		mySize = 0;
	}

	/**
	 * Returns true if the vector is empty, false otherwise.
	 * 
	 * @return true if the vector is empty, false otherwise.
	 */
	public boolean isEmpty() {
		return (mySize == 0);
	}

	/**
	 * Returns the number of elements in the vector.
	 * 
	 * @return the number of elements in the vector.
	 */
	public int getSize() {
		return mySize;
	}

	/**
	 * Adds an element to the vector.
	 * 
	 * @param newElement the new element to add
	 * @return the index the element was added at
	 */
	public int push(IntRunnableLinkEntry newElement) {
		// Checked only when assertions are enabled; nothing in this class sets myIsIterating to
		// true, so only doneIterating clears it.
		assert (myIsIterating == false) : "concurrent modification";

		// Grows the backing array before writing, so myArray[mySize] is always in range here.
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Returns the old size, the index just written, then increments it.
		return mySize++;
	}

	/**
	 * Removes and returns the last element of the vector.
	 * 
	 * @return the last element of the vector
	 */

	public IntRunnableLinkEntry pop() {
		assert (!isEmpty()) : "empty vector";
		assert (myIsIterating == false) : "concurrent modification";

		IntRunnableLinkEntry nullValue = null;
		// Clears the slot while reading it, so the array keeps no reference to the removed
		// element.
		IntRunnableLinkEntry result = set(mySize - 1, nullValue);
		mySize--;
		return result;
	}

	/**
	 * Replaces the element stored at the given index.
	 * 
	 * @return the element previously stored at the given index.
	 */
	public IntRunnableLinkEntry set(int index, IntRunnableLinkEntry element) {
		assert index < mySize : "index out of bounds";
		assert (myIsIterating == false) : "concurrent modification";

		IntRunnableLinkEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * Always returns the same shared Itr, rewound to index 0, so two iterations over one vector
	 * cannot run at once.
	 */
	public final GenericIterator<IntRunnableLinkEntry> iterator() {
		assert (myIsIterating == false) : "already iterating";

		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	/**
	 * Clears the iterating flag only for this vector's own iterators; any other iterator is
	 * ignored.
	 */
	public final void doneIterating(GenericIterator<IntRunnableLinkEntry> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	/**
	 * Capacity is multiplied by myLoadFactor / 100 until it covers requiredElements; with 150 and
	 * length 32 one step gives 48.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = myLoadFactor * newSize / 100;
				// Integer division can leave the size unchanged (for example 1 * 150 / 100 = 1, or
				// a length of 0), so it jumps straight to requiredElements to keep the loop from
				// spinning.
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			IntRunnableLinkEntry[] tempArray = new IntRunnableLinkEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			// The old array is handed to MemorySupport once its contents are copied.
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	private final class Itr implements GenericIterator<IntRunnableLinkEntry> {
		private int	index;

		public void reset() {
			index = 0;
		}

		/**
		 * Running off the end tells the vector that iteration is over.
		 */
		public boolean hasNext() {
			boolean result = (index < mySize);
			if (result == false) {
				doneIterating(this);
			}
			return result;
		}

		/**
		 * No bounds check; call only after hasNext returned true.
		 */
		public IntRunnableLinkEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class RevItr implements GenericIterator<IntRunnableLinkEntry> {
		private int	index;

		/**
		 * index is never set here, so it starts at 0 and walks down to -1.
		 */
		public boolean hasNext() {
			boolean result = (index >= 0);
			if (result == false) {
				doneIterating(this);
			}
			return result;
		}

		public IntRunnableLinkEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

}
