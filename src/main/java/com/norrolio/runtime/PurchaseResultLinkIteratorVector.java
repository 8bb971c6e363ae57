/*
 * Growable array stack that serves as the iterator pool's cache. push appends at mySize, and pop
 * takes from the end and clears that slot. ensureCapacity grows the array by myLoadFactor percent
 * whenever it fills. One reusable forward iterator walks slots 0 to mySize-1 and reports through
 * doneIterating when it runs out. Assertions on myIsIterating guard push, pop and set.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class PurchaseResultLinkIteratorVector 
implements GenericIterable<PurchaseResultLinkIterator> {

	PurchaseResultLinkIterator[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Growth percentage applied at each step; the default of 150 adds half the current length each
	 * time.
	 */
	protected int myLoadFactor;

	public PurchaseResultLinkIteratorVector() {
		this(32);
	}

	public PurchaseResultLinkIteratorVector(int initialCapacity) {
		this(initialCapacity,150);
	}

	public PurchaseResultLinkIteratorVector(int initialCapacity,int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new PurchaseResultLinkIterator[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}
	
	public int getSize() {
		return mySize;
	}

	public int push(PurchaseResultLinkIterator newElement) {
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		// Returns the slot the element went into, then counts it.
		return mySize++;
	}

	/**
	 * @precondition NOT isEmpty()
	 */
	public PurchaseResultLinkIterator pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating: "concurrent modification";
		final PurchaseResultLinkIterator NULL_VALUE = null;
		// Writing null into the last slot drops the array's reference, so only the caller holds
		// the popped iterator.
		PurchaseResultLinkIterator result = set(mySize-1,NULL_VALUE);
		mySize--;
		
		
		return result;
	}

	/**
	 * @precondition (NOT isEmpty()) AND (index < size() AND index &gt;= 0)
	 */
	public PurchaseResultLinkIterator set(int index,PurchaseResultLinkIterator element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating: "concurrent modification";
		PurchaseResultLinkIterator prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public final GenericIterator<PurchaseResultLinkIterator> iterator() {
		assert !myIsIterating: "already iterating";
		
		if (myIterator == null) {
			myIterator = new Itr();
		}
		// Every call returns the same Itr object, so reset rewinds it to slot 0 and restarts any
		// earlier walk.
		myIterator.reset();
		return myIterator;
	}

	
	public final void doneIterating(GenericIterator<PurchaseResultLinkIterator> iterator) {
		if (iterator == myIterator ||
			iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// With the default 150, a length of 4 that needs 5 becomes 150*4/100 = 6. A length
				// of 0 or 1 computes the same size again, so newSize jumps straight to
				// requiredElements.
				int calcSize = (myLoadFactor * newSize/100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			PurchaseResultLinkIterator[] tempArray = new PurchaseResultLinkIterator[newSize];
			System.arraycopy(myArray,0,tempArray,0,myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}


	private final class RevItr implements GenericIterator<PurchaseResultLinkIterator> {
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
		
		public PurchaseResultLinkIterator next() {
			return myArray[index--];
		}
		
		public void remove() {
			assert false: "not implemented";
		}
	}

	private final class Itr implements GenericIterator<PurchaseResultLinkIterator> {
		private int index;

		public void reset() {
			index = 0;
		}
		
		public boolean hasNext() {
			boolean result;
			
			if (index < mySize) {
				result = true;
			} else {
				doneIterating(this);
				result = false;
			}
			return result;
		}
		
		public PurchaseResultLinkIterator next() {
			return myArray[index++];
		}

		public void remove() {
			assert false: "not implemented";
		}
	}
}
