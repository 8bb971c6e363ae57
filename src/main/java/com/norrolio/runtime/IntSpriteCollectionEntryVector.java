package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/**
 * Growable array of entries used as a stack by the entry pool; push and pop work at the end, and
 * set only accepts indexes below the current size.
 */
public class IntSpriteCollectionEntryVector implements GenericIterable<IntSpriteCollectionEntry> {
	IntSpriteCollectionEntry[]	myArray;

	int				mySize;
	protected Itr				myIterator;
	protected RevItr			myReverseIterator;
	protected boolean			myIsIterating	= false;
	protected int				myLoadFactor;

	/** 
	 * The default capacity and load factor of a vector.
	 */
	private final static int	DEFAULT_LOAD_FACTOR	= 150;
	private final static int	DEFAULT_INITIAL_CAPACITY = 32;
	
	/** 
	 * Creates a new vector with a capacity of 32 and a load factor of 1.5 
	 */
	public IntSpriteCollectionEntryVector() {
		this(DEFAULT_INITIAL_CAPACITY);
	}
	
	/** 
	 * Creates a new vector with a given initial capacity.
	 * @param initialCapacity the initial capacity
	 */
	public IntSpriteCollectionEntryVector(int initialCapacity) {
		this(initialCapacity, DEFAULT_LOAD_FACTOR);
	}

	/** 
	 * Creates a new vector with a given initial capacity and growth factor.
	 * @param initialCapacity the initial capacity
	 * @param loadFactor the factor (in percent) by which the capacity is increased when it's full
	 */
	public IntSpriteCollectionEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new IntSpriteCollectionEntry[initialCapacity];
		mySize = 0;
	}

	/** 
	 * Returns true if the vector is empty, false otherwise.
	 * @return true if the vector is empty, false otherwise.
	 */
	public boolean isEmpty() {
		return (mySize == 0);
	}
	
	/** 
	 * Returns the number of elements in the vector.
	 * @return the number of elements in the vector.
	 */
	public int getSize() {
		return mySize;
	}
	
	/** 
	 * Adds an element to the vector.
	 * @param newElement the new element to add
	 * @return the index the element was added at
	 */
	public int push(IntSpriteCollectionEntry newElement) {
		// Checked only with assertions on; nothing here sets myIsIterating to true.
		assert (myIsIterating == false) : "concurrent modification";

		// Grows the backing array before writing, so myArray[mySize] is in range.
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Returns the index just written, then increments the size.
		return mySize++;
	}

	/** 
	 * Removes and returns the last element of the vector.
	 * @return the last element of the vector
	 */

	 public IntSpriteCollectionEntry pop() {
		assert (!isEmpty()) : "empty vector";
		assert (myIsIterating == false) : "concurrent modification";

		 IntSpriteCollectionEntry nullValue = null;
		 // Nulls the slot while reading it, so the array drops the reference.
		 IntSpriteCollectionEntry result = set(mySize - 1, nullValue);
		mySize--;
		return result;
	}
	
	/** 
	 * Replaces the element stored at the given index.
	 * @return the element previously stored at the given index.
	 */
	 public IntSpriteCollectionEntry set(int index, IntSpriteCollectionEntry element) {
		assert index < mySize : "index out of bounds";
		assert (myIsIterating == false) : "concurrent modification";

		 IntSpriteCollectionEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}
	
	/**
	 * The single shared Itr is rewound and returned; nested iteration over one vector is not
	 * possible.
	 */
	public final GenericIterator<IntSpriteCollectionEntry> iterator() {
		assert (myIsIterating == false) : "already iterating";

		if (myIterator == null) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

	/**
	 * Only this vector's own iterators clear the iterating flag.
	 */
	public final void doneIterating(final GenericIterator<IntSpriteCollectionEntry> iterator) {
		if (iterator == myIterator || iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}
	
	/**
	 * Capacity is multiplied by myLoadFactor / 100 until big enough; 32 at 150 gives 48.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				int calcSize = myLoadFactor * newSize / 100;
				// A step that rounds down to no growth (length 0 or 1) jumps straight to
				// requiredElements, so the loop ends.
				if (calcSize == newSize) {
					newSize = requiredElements;
				}
				else {
					newSize = calcSize;
				}
			}
			 IntSpriteCollectionEntry[] tempArray = new  IntSpriteCollectionEntry[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			// The old array is released once its contents are copied.
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
	
	private final class Itr implements GenericIterator<IntSpriteCollectionEntry> {
		private int	index;

		public void reset() {
			index = 0;
		}
		
		/**
		 * Reaching the end signals doneIterating.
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
		public  IntSpriteCollectionEntry next() {
			return myArray[index++];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

	private final class RevItr implements GenericIterator<IntSpriteCollectionEntry> {
		private int	index;

		/**
		 * index is never set here, so it starts at 0.
		 */
		public boolean hasNext() {
			boolean result = (index >= 0);
			if (result == false) {
				doneIterating(this);
			}
			return result;
		}

		public IntSpriteCollectionEntry next() {
			return myArray[index--];
		}

		public void remove() {
			assert (false) : "not implemented";
		}
	}

}
