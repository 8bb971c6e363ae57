package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/***
 * Vector to hold a dynamic number of GLRenderLettersMap entries
 * 
 */
public class GLRenderLettersMapEntryVector 
implements GenericIterable<GLRenderLettersMapEntry> {

	

	/**
	 * Public constructor. Creates a vector with default capacity, and load
	 * factor.
	 */
	public GLRenderLettersMapEntryVector() {
		// Defaults to 32 slots growing by 150 percent.
		this(DEF_INITIAL_CAPACITY);
	}
	
	public GLRenderLettersMapEntryVector(int initialCapacity) {
		this(initialCapacity, DEF_LOAD_FACTOR);
	}

	/**
	 * Public constructor. Creates a vector with the given capacity, and load
	 * factor.
	 */
	public GLRenderLettersMapEntryVector(int initialCapacity, int loadFactor) {
		myLoadFactor = loadFactor;
		// A capacity of zero is accepted; ensureCapacity then jumps straight to the required size
		// because 0 * factor stays 0.
		myArray = new GLRenderLettersMapEntry[initialCapacity];
		mySize = 0;
	}
	
	/**
	 * Public method isEmpty. Returns true if the vector is empty.
	 */
	public boolean isEmpty() {
		return mySize == 0;
	}
	
	/**
	 * Public method getSize. Returns the vector size.
	 */
	public int getSize() {
		return mySize;
	}
	
	/**
	 * Public method push. Pushes to the end of the vector.
	 */
	public int push(GLRenderLettersMapEntry newElement) {
		assert(! myIsIterating) : "concurrent modification";
		
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		// Returns the index the element was stored at, the size before the push.
		return mySize ++;
	}
	
	/**
	 * Public method pop. Pops the last element in the vector.
	 */
	public GLRenderLettersMapEntry pop() {
		assert(! isEmpty()) : "empty vector";
		assert(! myIsIterating) : "concurrent modification";
		
		// The vacated slot is cleared so the vector keeps no reference to the popped entry.
		GLRenderLettersMapEntry result = set(mySize - 1, null);
		-- mySize;
		return result;
	}
    
   
    
    /**
     * Public method set. Sets the given element at the given index.
     */
    public GLRenderLettersMapEntry set(int index, GLRenderLettersMapEntry element) {
    	// Only the upper bound is asserted; a negative index fails on the array access instead.
    	assert(index < mySize) : "index out of bounds";
    	assert(! myIsIterating) : "concurrent modification";

    	GLRenderLettersMapEntry prev = myArray[index]; 
        myArray[index] = element;
        return prev;
    }
    
    /**
     * Public method iterator(). Returns a new non reverse iterator.
     */
    @Override
    public final GenericIterator<GLRenderLettersMapEntry> iterator() {
    	// The same iterator instance is reused for every call, so only one forward walk can be
    	// active at a time.
    	assert(! myIsIterating) : "already iterating";
    	
    	
    	
    	if (myIterator == null) {
    		myIterator = new Itr();
    	}
    	myIterator.reset();
		return myIterator;
    }
    

    /**
     * Public method doneIterating(). Marks iteration with the given iterator as finished.
     */
    public final void doneIterating(GenericIterator<GLRenderLettersMapEntry> iterator) {
    	// The iterating flag is cleared only for this vector's own iterators, and hasNext calls
    	// this when it reaches the end.
    	if (iterator == myIterator || iterator == myReverseIterator) {
    		myIsIterating = false;
    	}
    }
    
    /**
     * Helper reverse iterator class.
     */
	private final class RevItr
	implements GenericIterator<GLRenderLettersMapEntry> {
		private int index; 
		
		public boolean hasNext() {
		
			boolean result;
			
			// Walks from a start index down to zero inclusive; the index is never set here, so it
			// begins at zero.
			if (index >= 0) {
		        
				result = true;
			} else {
				
				doneIterating(this);
				
		        result = false;
			} //end if (index >= 0)
			return result;
		}
		public GLRenderLettersMapEntry next() {
			return myArray[index --];	
		}
		
		public void remove( )
		{
			assert(false) : "not implemented";
		}
	}
	
	/**
     * Helper iterator class. Each time the user calls iterator() we
     * return the same iterator... there shouldn't be many requirements for
     * more than one iterator concurrently anyway.
     */
	private final class Itr
	implements GenericIterator<GLRenderLettersMapEntry> {
		private int index; 
		
		
		public void reset() {
			index = 0;
		}
		
		public boolean hasNext() {
			
			boolean result;
			
			// The size is reread each step, so the walk sees the current element count.
			if (index < mySize) {
		        
				result = true;
			} else {
				
				doneIterating(this);
				
		        result = false;
			} //end if (index < mySize)
			return result;
		}
		
		public GLRenderLettersMapEntry next() {
			return myArray[index ++];		
		}
		
		public void remove( )
		{
			assert(false) : "not implemented";
		}

	}
			
	private final void ensureCapacity(int requiredElements) {
		if (requiredElements > myArray.length) {
			int newSize = myArray.length;
			
			while (newSize < requiredElements) {
				// Growth by percent: 32 becomes 48, then 72. When rounding leaves the size
				// unchanged, as for 0 or 1, it jumps to the required count so the loop ends.
				int calcSize = (newSize * myLoadFactor) / 100;
				if (calcSize == newSize) {
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			GLRenderLettersMapEntry[] tempArray = new GLRenderLettersMapEntry[newSize];
			// Only the old array length is copied; the new tail slots start null.
			System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}
	
	GLRenderLettersMapEntry[] myArray;
	int mySize;
	
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	protected int myLoadFactor;

	/**
	 * Default capacity for the vector.
	 */
	private static final int DEF_INITIAL_CAPACITY = 32;

	/**
	 * Default load factor for the vector.
	 */
	private static final int DEF_LOAD_FACTOR = 150;
  
}
