package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/**
 * A replacement for the java.util.Vector with support for static memory allocation.<br>
 * No boxing of primitive types is involved, so you get some nice memory performance.<br>
 * This class does not provide any size shrinkage, so once it grows, it stays there.
 * <p/>
 * <b>Memory</b><br>
 * MemorySupport Consumed = getCapacity() * ( bytesPerArrayEntry + overhead)
 * <p/>
 * <b>Threading</b><br>
 * This class is not thread safe.<br>
 */
public class GLShapeCacheEntryVector	implements GenericIterable<GLShapeCacheEntry> {
	//<editor-fold collapse="true">
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	protected int myLoadFactor;
	/**
	 * Slots at and above mySize may hold stale references until overwritten.
	 */
	GLShapeCacheEntry[] myArray;
	int mySize;
	//</editor-fold>

    /**
     * Create a new instance with an initial capacity of 32 elements
     */
    public GLShapeCacheEntryVector() {
        this( 32 );
    }

	/**
	 * Create a new instance with a given initial capacity and a default load factor.
	 *
	 * @param initialCapacity the number of elements the vector can handle before expanding.
	 */
	public GLShapeCacheEntryVector( int initialCapacity ) {
		// Load factor is a percentage: 150 grows the array by half each step, e.g. 32 to 48 to 72.
		this( initialCapacity, 150 );
	}

	/**
	 * Create a new instance with a given initial capacity and load factor.
	 *
	 * @param initialCapacity the number of elements the vector can handle before expanding.
	 * @param loadFactor load factor used to resize the array when capacity is reached
	 */
	public GLShapeCacheEntryVector( int initialCapacity, int loadFactor ) {
		myLoadFactor = loadFactor;
		myArray = new GLShapeCacheEntry[initialCapacity];
		mySize = 0;
	}

	/**
	 * @return Indicates if vector is empty
	 */
	public boolean isEmpty() {
		return mySize == 0;
	}

	/**
	 * @return Number of entries in this vector
	 */
	public int getSize() {
		return mySize;
	}

	/**
	 * Push an element at the end of the vector
	 *
	 * @param newElement element to push
	 * @return Next available index
	 */
	public int push( GLShapeCacheEntry newElement ) {
		assert !myIsIterating	: "concurrent modification";
		// make sure vector is large enough, resizing if necessary
		ensureCapacity( mySize + 1 );
		// insert new element into array at last position
		myArray[mySize] = newElement;
		// update index
		return mySize++;
	}

	/**
	 * Remove last element from this vector
	 *
	 * @return Last element
	 */
	public GLShapeCacheEntry pop() {
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		GLShapeCacheEntry nullValue = null;
		// Clears the slot before shrinking so the vector holds no reference to the popped element.
		GLShapeCacheEntry result = set( mySize - 1, nullValue );
		mySize--;
		return result;
	}

	/**
	 * Accessor function
	 *
	 * @param index of the requested element (zero based)
	 * @return requested object element
	 */
	public GLShapeCacheEntry get( int index ) {
		// Only the upper bound is asserted; a negative index fails in the array access instead.
		assert index < mySize : "index out of bounds";
		return myArray[index];
	}

	/**
	 * Replace the element at the given index, which must be below the current size.
	 *
	 * @param index   the index of element to modify
	 * @param element the new element
	 * @return the previous element
	 */
	public GLShapeCacheEntry set( int index, GLShapeCacheEntry element ) {
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		GLShapeCacheEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

	/**
	 * Generate an iterator for this vector.<br>
	 * The iteration follows insertion order.
	 *
	 * @return iterator for this vector.
	 */
	@Override
    public final GenericIterator<GLShapeCacheEntry> iterator() {
		// Iterators are shared and reused, so only one forward walk can be active at a time.
		assert !myIsIterating : "already iterating";
		//<editor-fold desc="NON-THREAD-SAFE, FAST">
		if ( myIterator == null ) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
		//</editor-fold>
	}

	/**
	 * Use this function to tell the vector the iterator has completed and can be reused.<br>
	 * <b>note</b> Must be invoked if the iterator has not returned false for {@link GenericIterator#hasNext()} />
	 *
	 * @param iterator the iter that was being used.
	 */
    public final void doneIterating( GenericIterator<GLShapeCacheEntry> iterator ) {
		// Only the vector's own iterators may clear the flag; any other iterator is ignored.
		if( iterator == myIterator || iterator == myReverseIterator ) {
			myIsIterating = false;
		}
	}

	/**
	 * Ensure that the array will hold the given number of elements.
	 * The array will grow according to the specified factor.
	 *
	 * @param requiredElements the required size
	 */
	private final void ensureCapacity( int requiredElements ) {
		if ( requiredElements > myArray.length ) {
			// resize using the strange algo
			int newSize = myArray.length;
			while ( newSize < requiredElements ) {
				// E.g. capacity 1 at 150 gives 1 again; that case falls back to the required size
				// so the loop ends.
				int calcSize = myLoadFactor * newSize / 100;
				if ( calcSize == newSize ) {
					// fall back to ensure
					newSize = requiredElements;
				} else {
					newSize = calcSize;
				}
			}
			// copy data into larger array
			GLShapeCacheEntry[] tempArray = new GLShapeCacheEntry[newSize];
			// Copies the whole old array, not just mySize items, so the unused tail carries over
			// as null or stale slots.
			System.arraycopy( myArray, 0, tempArray, 0, myArray.length );
			// release old space
			MemorySupport.release( myArray );
			// set new array
			myArray = tempArray;
		}
	}

	/**
	 * Forward iterator
	 */
	private final class Itr implements GenericIterator<GLShapeCacheEntry> {

		private int index;

		/**
		 * Reset the iterator
		 */
		public void reset() {

			index = 0;
		}

		@Override
		public boolean hasNext() {
			final boolean more;
			if ( index < mySize ) {
				more = true;
			} else {
				// Running off the end clears the iterating flag automatically, so doneIterating()
				// is only needed for early exits.
				doneIterating( this );
				more = false;
			}
			return more;
		}

		@Override
		public GLShapeCacheEntry next() {

			return myArray[index++];
		}

		@Override
		public void remove() {

			assert false : "not implemented";
		}
	}

	/**
	 * Reverse iterator
	 */
	private final class RevItr implements GenericIterator<GLShapeCacheEntry> {

		private int index;

		@Override
		public boolean hasNext() {

			boolean more;
			if ( index >= 0 ) {
				more = true;
			} else {
				doneIterating( this );
				more = false;
			}
			return more;
		}

		@Override
		public GLShapeCacheEntry next() {

			return myArray[index--];
		}

		@Override
		public void remove() {
			assert false : "not implemented";
		}
	}
}
