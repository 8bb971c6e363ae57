/*
 * Growable array stack of SocialLoginDoneResultLinkIterator objects, serving as the free list
 * inside SocialLoginDoneResultLinkIteratorPool. Elements enter and leave only at the top, and
 * ensureCapacity replaces the backing array with a larger copy when a push needs room. Iteration
 * runs through a single reused Itr that calls doneIterating once it passes the last element.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class SocialLoginDoneResultLinkIteratorVector implements GenericIterable<SocialLoginDoneResultLinkIterator>{

	public SocialLoginDoneResultLinkIteratorVector(){this (32);}
	public SocialLoginDoneResultLinkIteratorVector(int initialCapacity){ this(initialCapacity, 150); }
	/**
	 * The pool passes its initial size here, so capacity can be small or zero; the load factor
	 * percentage then decides each growth step.
	 */
	public SocialLoginDoneResultLinkIteratorVector(int initialCapacity, int loadFactor){
		myLoadFactor = loadFactor;
		myArray = new SocialLoginDoneResultLinkIterator[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() { return mySize == 0; }	
	public int getSize() { return mySize; }

	public int push(SocialLoginDoneResultLinkIterator newElement){
		assert(!myIsIterating) : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Post-increment returns the slot just written, for example 0 for the first push.
		return mySize++;
	}
	public SocialLoginDoneResultLinkIterator pop(){
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		SocialLoginDoneResultLinkIterator NULL_VALUE = null;
		// Nulls the vacated slot so the array holds no reference to an object the pool has handed
		// out.
		SocialLoginDoneResultLinkIterator result = set(mySize-1,NULL_VALUE);
		--mySize;
		return result;
	}
	public SocialLoginDoneResultLinkIterator set(int index, SocialLoginDoneResultLinkIterator element){
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		SocialLoginDoneResultLinkIterator prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public @Override final GenericIterator<SocialLoginDoneResultLinkIterator> iterator() {
		assert(!myIsIterating) : "already iterating";
		if (myIterator == null) myIterator = new Itr();
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<SocialLoginDoneResultLinkIterator> iterator){				
		if (iterator == myIterator || iterator == myReverseIterator)
			myIsIterating = false;
	}

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	SocialLoginDoneResultLinkIterator [] myArray;
	int mySize;	
	protected int myLoadFactor; // 100 = Exact, 150 = +50%, 200 = Double

	private final void ensureCapacity(int requiredElements){
		if (requiredElements > myArray.length){
			int newSize = myArray.length;
			while (newSize < requiredElements){
				// Integer percent step: at factor 150, 48 becomes 72 and 72 becomes 108. A step
				// that leaves the size unchanged, such as 1 at 150, sets newSize to
				// requiredElements so the loop ends.
				int calcSize = (myLoadFactor * newSize) / 100;
				newSize = calcSize == newSize ? requiredElements : calcSize;
			}				
			SocialLoginDoneResultLinkIterator [] tempArray;			
			tempArray = new SocialLoginDoneResultLinkIterator [newSize];			 
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);			
			MemorySupport.release(myArray);
			myArray = tempArray;		
		}
	}

 	 private final class RevItr implements GenericIterator<SocialLoginDoneResultLinkIterator>{	 		
 		 	private int index;
			public boolean hasNext() { boolean result = index >= 0; if (!result) SocialLoginDoneResultLinkIteratorVector.this.doneIterating(this); return result; }
			/**
			 * Walks downward, reading and then decrementing index; hasNext stops it below 0.
			 */
			public SocialLoginDoneResultLinkIterator next() { return myArray[index--]; }
			public void remove() { assert(false) : "not implemented";/*Not supported*/ }
		}	 	 

	private final class Itr implements GenericIterator<SocialLoginDoneResultLinkIterator>{	 							
		private int index;		
		public void reset(){ index = 0; } 		
		public boolean hasNext() { boolean result = index < mySize; if (!result) SocialLoginDoneResultLinkIteratorVector.this.doneIterating(this); return result; }
		public SocialLoginDoneResultLinkIterator next() { return myArray[index++]; }
		public void remove() { assert(false) : "not implemented";/*Not supported*/ }
	}	 								
	
}
