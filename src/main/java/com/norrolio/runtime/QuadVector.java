/*
 * Growable array of Quad objects with stack-style push and pop, indexed get and set, and clear,
 * which can hand each element to a Deleter. The array grows by myLoadFactor percent when full. A
 * single reusable forward iterator walks slots 0 to mySize-1 and reports through doneIterating at
 * the end. Assertions on myIsIterating guard every change.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.Quad;
import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class QuadVector 
implements GenericIterable<Quad> {

	Quad[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Percentage used when growing the array; the default is 150.
	 */
	protected int myLoadFactor;

	public QuadVector() {
		this(32);
	}

	public QuadVector(int initialCapacity) {
		this(initialCapacity,150);
	}

	public QuadVector(int initialCapacity,int loadFactor) {
		myLoadFactor = loadFactor;
		myArray = new Quad[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() {
		return mySize == 0;
	}
	
	public int getSize() {
		return mySize;
	}

	public int push(Quad newElement) {
		assert !myIsIterating:"concurrent modification";
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		// Returns the index of the new element before counting it.
		return mySize++;
	}

	/**
	 * @precondition NOT isEmpty()
	 */
	public Quad pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating: "concurrent modification";
		final Quad NULL_VALUE = null;
		// Replacing the top slot with null drops the vector's reference to the returned Quad.
		Quad result = set(mySize-1,NULL_VALUE);
		mySize--;
		
		
		return result;
	}

	/**
	 * @precondition (index < size() AND index &gt;= 0)
	 */
	public Quad get(int index) {
		assert index < mySize : "index out of bounds";
		return myArray[index];
	}

	/**
	 * @precondition (index < size() AND index &gt;= 0)
	 */
	public Quad set(int index,Quad element) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating: "concurrent modification";
		Quad prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public void clear() {
		// Drops all elements without handing them anywhere.
		clear(null);
	}
	/**
	 * Each element is passed to the deleter, for example a QuadPool that resets and caches it, and
	 * then its slot is nulled. mySize returns to 0, but the array keeps its capacity.
	 */
	public void clear(Deleter<Quad> deleter) {
		assert !myIsIterating: "concurrent modification";
		int localSize = mySize;
		Quad[] localArray = myArray;
		final Quad NULL_VALUE = null;
		for (int i=0;i<localSize;i++) {
			if (deleter!=null)
				deleter.delete(localArray[i]);
			localArray[i] = NULL_VALUE;
		}
		mySize = 0;
	}

	public final GenericIterator<Quad> iterator() {
		assert !myIsIterating: "already iterating";
		
		if (myIterator == null) {
			myIterator = new Itr();
		}
		// The same iterator instance is rewound on every call, which restarts any walk still using
		// it.
		myIterator.reset();
		return myIterator;
	}

	
	public final void doneIterating(GenericIterator<Quad> iterator) {
		if (iterator == myIterator ||
			iterator == myReverseIterator) {
			myIsIterating = false;
		}
	}

	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			while (newSize < requiredElements) {
				// For a length of 4 at 150 percent, the array grows to 6, then 9, and so on until
				// it fits. Lengths 0 and 1 would compute themselves again, so requiredElements is
				// taken directly.
				int calcSize = (myLoadFactor * newSize/100);
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			Quad[] tempArray = new Quad[newSize];
			System.arraycopy(myArray,0,tempArray,0,myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}


	private final class RevItr implements GenericIterator<Quad> {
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
		
		public Quad next() {
			return myArray[index--];
		}
		
		public void remove() {
			assert false: "not implemented";
		}
	}

	private final class Itr implements GenericIterator<Quad> {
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
		
		public Quad next() {
			return myArray[index++];
		}

		public void remove() {
			assert false: "not implemented";
		}
	}
}
