/*
 * Keeps IntCollisionMapArrEntry references as a stack-like array list, where push and pop work at
 * index mySize and set overwrites a slot below it. Growth happens only in push, through
 * ensureCapacity, which multiplies the length by myLoadFactor percent until it fits and copies the
 * old contents across. Reading goes through a single reused Itr that iterator() rewinds to index 0
 * on every call, and that Itr calls doneIterating once it runs past mySize.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntCollisionMapArrEntryVector implements GenericIterable< IntCollisionMapArrEntry > {

	
	IntCollisionMapArrEntry[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Percentage used for growth; 150 means each step makes the array half again as long.
	 */
	protected int myLoadFactor; 
	
	public IntCollisionMapArrEntryVector() {
		this(32);
	}
	
	public IntCollisionMapArrEntryVector( int initialCapacity ) {
		this( initialCapacity, 150 );
	}
	
	public IntCollisionMapArrEntryVector( int initialCapacity, int loadFactor ) {
		myLoadFactor = loadFactor;
		myArray = new IntCollisionMapArrEntry [ initialCapacity ];
		mySize = 0;
	}
	
	public boolean isEmpty( ) {
		return ( mySize == 0 );
	}
	
	public int getSize( ) {
		return mySize;
	}
	
	public int push ( IntCollisionMapArrEntry newElement ) {
		assert ( !myIsIterating ): "concurrent modification";
		ensureCapacity( mySize + 1 );
		myArray[ mySize ] = newElement;
		// The post-increment returns the slot just filled, e.g. 0 for the first push.
		return mySize++; 
	}
	
	public IntCollisionMapArrEntry pop ( ) {
		assert ( !isEmpty( ) ): "empty vector";
		assert ( !myIsIterating ): "concurrent modification";
		IntCollisionMapArrEntry NULL_VALUE = null;
		// The vacated slot is set to null so the array stops referencing the popped entry. This
		// has to happen while mySize still counts it, or set's index check would fail.
		IntCollisionMapArrEntry result = set( mySize - 1, NULL_VALUE );
		mySize --;
		return result;
	}
	
	public IntCollisionMapArrEntry set ( int index, IntCollisionMapArrEntry element ) {
		// With assertions disabled, an index from mySize up to the array length is accepted
		// silently.
		assert ( index < mySize ): "index out of bounds";
		assert ( !myIsIterating ): "concurrent modification";
		IntCollisionMapArrEntry prev = myArray[ index ];
		myArray[ index ] = element;
		return prev;
	}
	
	@Override
	public final GenericIterator< IntCollisionMapArrEntry > iterator( ) {
		assert ( !myIsIterating ): "already iterating"; 
		if ( myIterator == null ) {
			myIterator = new Itr( );
		}
		// Rewinds the shared Itr, so two loops over this vector cannot run at the same time.
		myIterator.reset( );
		return myIterator;
	}
	
	public final void doneIterating( GenericIterator< IntCollisionMapArrEntry > iterator ) {
		if ( iterator == myIterator || iterator == myReverseIterator )
			myIsIterating = false;
	}
	
	private final void ensureCapacity( int requiredElements ) {
		if ( requiredElements > myArray.length  ) {
			int newSize = myArray.length;
			while( newSize < requiredElements ) {
				// For example, 48 grows to 72 and then to 108. A length of 0 or 1 stays the same
				// under integer division, so the loop then takes requiredElements directly.
				int calcSize = myLoadFactor * newSize / 100;
				if ( calcSize == newSize ) {
					newSize = requiredElements;
				}
				else {
					newSize = calcSize;
				}
			}
			IntCollisionMapArrEntry[ ] tempArray = new IntCollisionMapArrEntry [ newSize ];
			// Copies the whole old array into the new one, which is at least as long.
			System.arraycopy( myArray, 0, tempArray, 0, myArray.length );
			MemorySupport.release( myArray );
			myArray = tempArray;
		}
	}
	
	private final class Itr implements GenericIterator< IntCollisionMapArrEntry > { 
		
		private int index;
		
		public void reset( ) {
			index = 0;
		}
		
		@Override
		public final boolean hasNext( ){
			boolean result;
			if ( index < mySize ){
				result = true;
			} else {
				doneIterating( this );
				result = false;
			}
			return result;
		}

		@Override
		public final IntCollisionMapArrEntry next( ){
			// Reads without checking mySize, so hasNext must be called first.
			return myArray[ index++ ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
	
	private final class RevItr implements GenericIterator< IntCollisionMapArrEntry > { 
		
		private int index;
		
		@Override
		public final boolean hasNext( ){
			boolean result;
			if ( index >= 0 ){
				result = true;
			} else {
				doneIterating( this );
				result = false;
			}
			return result;
		}

		@Override
		public final IntCollisionMapArrEntry next( ){
			return myArray[ index-- ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
}
