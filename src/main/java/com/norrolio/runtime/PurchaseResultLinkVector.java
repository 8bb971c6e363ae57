/*
 * Array-backed stack of PurchaseResultLink nodes that serves as the link pool's cache. push writes
 * at mySize and counts up; pop clears the top slot and counts down. When the array is full,
 * ensureCapacity grows it by myLoadFactor percent. A single Itr is reused for forward walks and
 * calls doneIterating once it passes the last element.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class PurchaseResultLinkVector 
implements GenericIterable<PurchaseResultLink> {

	PurchaseResultLink[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Percentage multiplier for growth; 150 means each step grows the array by half.
	 */
	protected int myLoadFactor;

	public PurchaseResultLinkVector() {
		this(32);
	}

	public PurchaseResultLinkVector(int initialCapacity) {
		this(initialCapacity,150);
	}

	public PurchaseResultLinkVector(int initialCapacity,int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new PurchaseResultLink[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}
	
	public int getSize() {
		return mySize;
	}

	public int push(PurchaseResultLink newElement) {
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		// The returned value is the stored element's index.
		return mySize++;
	}

	/**
	 * @precondition NOT isEmpty()
	 */
	public PurchaseResultLink pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating: "concurrent modification";
		final PurchaseResultLink NULL_VALUE = null;
		// The top slot is nulled through set so the array no longer holds the popped link.
		PurchaseResultLink result = set(mySize-1,NULL_VALUE);
		mySize--;
		
		
		return result;
	}

	/**
	 * @precondition (NOT isEmpty()) AND (index < size() AND index &gt;= 0)
	 */
	public PurchaseResultLink set(int index,PurchaseResultLink element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating: "concurrent modification";
		PurchaseResultLink prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public final GenericIterator<PurchaseResultLink> iterator() {
		assert !myIsIterating: "already iterating";
		
		if (myIterator == null) {
			myIterator = new Itr();
		}
		// The one cached Itr is rewound and handed out again, so only one forward walk can be in
		// progress.
		myIterator.reset();
		return myIterator;
	}

	
	public final void doneIterating(GenericIterator<PurchaseResultLink> iterator) {
		if (iterator == myIterator ||
			iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// Example at 150: capacity 2 needing 3 gives 150*2/100 = 3. Capacity 0 or 1
				// computes the same value, so it is set directly to requiredElements and the loop
				// ends.
				int calcSize = (myLoadFactor * newSize/100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			PurchaseResultLink[] tempArray = new PurchaseResultLink[newSize];
			System.arraycopy(myArray,0,tempArray,0,myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}


	private final class RevItr implements GenericIterator<PurchaseResultLink> {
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
		
		public PurchaseResultLink next() {
			return myArray[index--];
		}
		
		public void remove() {
			assert false: "not implemented";
		}
	}

	private final class Itr implements GenericIterator<PurchaseResultLink> {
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
		
		public PurchaseResultLink next() {
			return myArray[index++];
		}

		public void remove() {
			assert false: "not implemented";
		}
	}
}
