/*
 * Growable array stack of RunnableLinkIterator objects: push appends at mySize and pop takes from
 * the top, nulling the freed slot. Capacity grows in ensureCapacity by myLoadFactor percent. One
 * Itr instance is reused for every forward walk, and its hasNext reports back through
 * doneIterating once the walk ends.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class RunnableLinkIteratorVector implements GenericIterable<RunnableLinkIterator>{

	public RunnableLinkIteratorVector(){this (32);}
	public RunnableLinkIteratorVector(int initialCapacity){ this(initialCapacity, 150); }
	/**
	 * loadFactor is a percentage applied on each growth step. initialCapacity may be zero, because
	 * growth then jumps straight to the required size.
	 */
	public RunnableLinkIteratorVector(int initialCapacity, int loadFactor){
		myLoadFactor = loadFactor;
		myArray = new RunnableLinkIterator[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty() { return mySize == 0; }	
	public int getSize() { return mySize; }

	public int push(RunnableLinkIterator newElement){
		assert(!myIsIterating) : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}
	public RunnableLinkIterator pop(){
		assert(!isEmpty()) : "empty vector";
		assert(!myIsIterating) : "concurrent modification";
		RunnableLinkIterator NULL_VALUE = null;
		// Clearing the top slot through set before mySize drops keeps set's bound assertion
		// satisfied and leaves no stale reference in the array.
		RunnableLinkIterator result = set(mySize-1,NULL_VALUE);
		--mySize;
		return result;
	}
	public RunnableLinkIterator set(int index, RunnableLinkIterator element){
		assert(index < mySize) : "index out of bounds";
		assert(!myIsIterating) : "concurrent modification";
		RunnableLinkIterator prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	public @Override final GenericIterator<RunnableLinkIterator> iterator() {
		assert(!myIsIterating) : "already iterating";
		// Itr is created lazily and then shared, so reset rewinds the same instance and only one
		// forward walk can be live at a time.
		if (myIterator == null) myIterator = new Itr();
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating(GenericIterator<RunnableLinkIterator> iterator){				
		// Only the vector's own iterators clear the flag; any other iterator passed in is ignored.
		if (iterator == myIterator || iterator == myReverseIterator)
			myIsIterating = false;
	}

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	RunnableLinkIterator [] myArray;
	int mySize;	
	protected int myLoadFactor; // 100 = Exact, 150 = +50%, 200 = Double

	private final void ensureCapacity(int requiredElements){
		if (requiredElements > myArray.length){
			int newSize = myArray.length;
			// Repeats the step until the array is big enough: from 32 at factor 150, needing 100,
			// sizes go 32, 48, 72, 108. When a step makes no progress, as 1 at 150 giving 1 or any
			// size at 100, newSize jumps to requiredElements.
			while (newSize < requiredElements){
				int calcSize = (myLoadFactor * newSize) / 100;
				newSize = calcSize == newSize ? requiredElements : calcSize;
			}				
			RunnableLinkIterator [] tempArray;			
			tempArray = new RunnableLinkIterator [newSize];			 
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);			
			MemorySupport.release(myArray);
			myArray = tempArray;		
		}
	}

 	 private final class RevItr implements GenericIterator<RunnableLinkIterator>{	 		
 		 	private int index;
			public boolean hasNext() { boolean result = index >= 0; if (!result) RunnableLinkIteratorVector.this.doneIterating(this); return result; }
			public RunnableLinkIterator next() { return myArray[index--]; }
			public void remove() { assert(false) : "not implemented";/*Not supported*/ }
		}	 	 

	private final class Itr implements GenericIterator<RunnableLinkIterator>{	 							
		private int index;		
		public void reset(){ index = 0; } 		
		public boolean hasNext() { boolean result = index < mySize; if (!result) RunnableLinkIteratorVector.this.doneIterating(this); return result; }
		public RunnableLinkIterator next() { return myArray[index++]; }
		public void remove() { assert(false) : "not implemented";/*Not supported*/ }
	}	 								
	
}
