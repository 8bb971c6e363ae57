/*
 * Growable array stack of RunnableLink objects that RunnableLinkPool uses as its cache of free
 * links. push and pop work only at the top index mySize, and ensureCapacity grows the backing
 * array by myLoadFactor percent before a push would overflow it.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class RunnableLinkVector implements GenericIterable<RunnableLink>{

	public RunnableLinkVector(){this (32);}
	/**
	 * The default factor 150 makes each growth step add half the current capacity.
	 */
	public RunnableLinkVector(int initialCapacity){ this(initialCapacity, 150); }
	public RunnableLinkVector(int initialCapacity, int loadFactor){
		myLoadFactor = loadFactor;
		myArray = new RunnableLink[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() { return mySize == 0; }	
	public int getSize() { return mySize; }

	public int push(RunnableLink newElement){
		assert(!myIsIterating) : "concurrent modification";
		// Growing before the write guarantees myArray[mySize] is a valid slot.
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}
	public RunnableLink pop(){
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		RunnableLink NULL_VALUE = null;
		// Reads the top element and nulls its slot in one call; mySize is decremented only
		// afterwards because set asserts index < mySize.
		RunnableLink result = set(mySize-1,NULL_VALUE);
		--mySize;
		return result;
	}
	public RunnableLink set(int index, RunnableLink element){
		// Only the upper bound is asserted; a negative index is left to the array access.
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		RunnableLink prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public @Override final GenericIterator<RunnableLink> iterator() {
		assert(!myIsIterating) : "already iterating";
		if (myIterator == null) myIterator = new Itr();
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<RunnableLink> iterator){				
		if (iterator == myIterator || iterator == myReverseIterator)
			myIsIterating = false;
	}

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	RunnableLink [] myArray;
	int mySize;	
	protected int myLoadFactor; // 100 = Exact, 150 = +50%, 200 = Double

	private final void ensureCapacity(int requiredElements){
		if (requiredElements > myArray.length){
			int newSize = myArray.length;
			while (newSize < requiredElements){
				int calcSize = (myLoadFactor * newSize) / 100;
				// Length 32 at factor 150 gives 48. Length 1 gives 150/100 = 1, which is no
				// progress, so newSize becomes requiredElements directly; this also covers an
				// initial length of 0.
				newSize = calcSize == newSize ? requiredElements : calcSize;
			}				
			RunnableLink [] tempArray;			
			tempArray = new RunnableLink [newSize];			 
			// Copies the whole old array, including nulled slots above mySize, before the old one
			// is passed to MemorySupport.release.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);			
			MemorySupport.release(myArray);
			myArray = tempArray;		
		}
	}

 	 private final class RevItr implements GenericIterator<RunnableLink>{	 		
 		 	private int index;
			public boolean hasNext() { boolean result = index >= 0; if (!result) RunnableLinkVector.this.doneIterating(this); return result; }
			public RunnableLink next() { return myArray[index--]; }
			public void remove() { assert(false) : "not implemented";/*Not supported*/ }
		}	 	 

	private final class Itr implements GenericIterator<RunnableLink>{	 							
		private int index;		
		public void reset(){ index = 0; } 		
		/**
		 * Reaching the end reports back through doneIterating, so a walk abandoned before hasNext
		 * returns false never does.
		 */
		public boolean hasNext() { boolean result = index < mySize; if (!result) RunnableLinkVector.this.doneIterating(this); return result; }
		public RunnableLink next() { return myArray[index++]; }
		public void remove() { assert(false) : "not implemented";/*Not supported*/ }
	}	 								
	
}
