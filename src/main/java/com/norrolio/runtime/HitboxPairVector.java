/*
 * A growable array-backed stack of HitboxPair that serves as the cache inside HitboxPairPool.
 * Elements are appended and removed only at the end, mySize marks the first free slot, and
 * ensureCapacity reallocates and copies the array when a push would overflow it. A single forward
 * iterator object is created lazily and reused. Its hasNext reports exhaustion back through
 * doneIterating.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

import com.norrolio.support.MemorySupport;

public class HitboxPairVector implements GenericIterable<HitboxPair> {

	protected Itr 		myIterator;
	protected RevItr 	myReverseIterator;
	protected boolean 	myIsIterating 	= false;
	protected int 		myLoadFactor;

	HitboxPair[] myArray;
	int mySize;

	public HitboxPairVector() {
		this(32);
	}

	public HitboxPairVector(int initialCapacity) {
		this(initialCapacity, 150);
	}

	public HitboxPairVector(int initialCapacity, int loadFactor) {
		this.myLoadFactor = loadFactor;
		this.myArray 	= new HitboxPair[initialCapacity];
		this.mySize 	= 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}

	public int getSize() {
		return mySize;
	}

	public int push(HitboxPair newElement) {
		assert !myIsIterating : "concurrent modification";

		// ensureCapacity must run before the write, since myArray[mySize] is out of bounds
		// whenever the array is full.
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;

		return mySize++;
	}

	public HitboxPair pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		HitboxPair NULL_VALUE = null;
		// Nulling the top slot releases the array's reference to the popped pair; the decrement
		// follows set because set asserts index < mySize.
		HitboxPair result = set(mySize-1, NULL_VALUE);
		mySize--;
        
		return result;
	}

	public HitboxPair set(int index, HitboxPair element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		HitboxPair prev = myArray[index];
		
		myArray[index] = element;
		
		return prev;
	}

	@Override
	public final GenericIterator<HitboxPair> iterator() {
		assert !myIsIterating : "already iterating";

		// The iterator is allocated on first use only; later calls reset and return the same
		// object, so two overlapping iterations share one position.
		if (myIterator==null) {
			myIterator = new Itr();
		}
		myIterator.reset();

		return myIterator;
	}

	public final void doneIterating(GenericIterator<HitboxPair> iterator) {
		// Compares by identity, so only this vector's own iterator objects clear the flag and any
		// other iterator is ignored.
		if (iterator==myIterator || iterator==myReverseIterator) {
			this.myIsIterating = false;
		}
	}

	/**
	 * Grows the vector space.
	 */
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// Growth example with the default 150: 32 becomes 48. For lengths 0 and 1 the
				// integer result equals the old length, so newSize is set straight to
				// requiredElements to end the loop.
				int calcSize = (this.myLoadFactor * newSize) / 100;
				if (calcSize == newSize) {
					newSize = requiredElements; // force requested value
				} else 
					newSize = calcSize;
			}
			HitboxPair[] tempArray = new HitboxPair[newSize];
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}


	private final class RevItr implements GenericIterator<HitboxPair> {

		private int index;

		public boolean hasNext() {
			boolean found = false;
			if (index>=0) {
				found = true;
			} else {
				doneIterating(this);
			}
			return found;
		}

		public HitboxPair next() {
			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}

	private final class Itr implements GenericIterator<HitboxPair> {

		private int index;

		public Itr() { }

		public void reset() {
			this.index = 0;
		}

		public boolean hasNext() {
			boolean found = false;
			if (index<mySize) {
				found = true;
			} else {
				doneIterating(this);
			}
			return found;
		}

		public HitboxPair next() {
			return myArray[index++];
		}

		public void remove() {
			assert false : "not implemented";
		}

	}
}
