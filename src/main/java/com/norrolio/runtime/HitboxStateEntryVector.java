/*
 * Keeps HitboxStateEntry references in a growable array filled from index 0 to mySize - 1. push
 * appends, pop removes from the end and set replaces a slot. When the array is full,
 * ensureCapacity enlarges it by a percentage factor, copies the contents and passes the old array
 * to MemorySupport.release. iterator() resets and hands back one shared Itr each time, so starting
 * a new loop restarts any loop still using it.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class HitboxStateEntryVector implements GenericIterable< HitboxStateEntry > {

	
	HitboxStateEntry[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	/**
	 * Growth factor as a percentage of the current length; the default 150 turns a length of 32
	 * into 48.
	 */
	protected int myLoadFactor; 
	
	public HitboxStateEntryVector() {
		this(32);
	}
	
	public HitboxStateEntryVector( int initialCapacity ) {
		this( initialCapacity, 150 );
	}
	
	public HitboxStateEntryVector( int initialCapacity, int loadFactor ) {
		myLoadFactor = loadFactor;
		myArray = new HitboxStateEntry [ initialCapacity ];
		mySize = 0;
	}
	
	public boolean isEmpty( ) {
		return ( mySize == 0 );
	}
	
	public int getSize( ) {
		return mySize;
	}
	
	public int push ( HitboxStateEntry newElement ) {
		assert ( !myIsIterating ): "concurrent modification";
		ensureCapacity( mySize + 1 );
		myArray[ mySize ] = newElement;
		// Returns the index the element was stored at, then counts it.
		return mySize++; 
	}
	
	public HitboxStateEntry pop ( ) {
		assert ( !isEmpty( ) ): "empty vector";
		assert ( !myIsIterating ): "concurrent modification";
		HitboxStateEntry NULL_VALUE = null;
		// Clearing the last slot before shrinking keeps the array from holding the popped
		// reference. set runs before the decrement so that its index < mySize check still passes.
		HitboxStateEntry result = set( mySize - 1, NULL_VALUE );
		mySize --;
		return result;
	}
	
	public HitboxStateEntry set ( int index, HitboxStateEntry element ) {
		// These checks only run with assertions enabled. Without them, an index between mySize and
		// the array length is written silently, and a negative index throws
		// ArrayIndexOutOfBoundsException.
		assert ( index < mySize ): "index out of bounds";
		assert ( !myIsIterating ): "concurrent modification";
		HitboxStateEntry prev = myArray[ index ];
		myArray[ index ] = element;
		return prev;
	}
	
	@Override
	public final GenericIterator< HitboxStateEntry > iterator( ) {
		assert ( !myIsIterating ): "already iterating"; 
		if ( myIterator == null ) {
			myIterator = new Itr( );
		}
		myIterator.reset( );
		return myIterator;
	}
	
	public final void doneIterating( GenericIterator< HitboxStateEntry > iterator ) {
		if ( iterator == myIterator || iterator == myReverseIterator )
			myIsIterating = false;
	}
	
	private final void ensureCapacity( int requiredElements ) {
		if ( requiredElements > myArray.length  ) {
			int newSize = myArray.length;
			while( newSize < requiredElements ) {
				// Each pass scales the length by myLoadFactor percent, e.g. 32 * 150 / 100 = 48.
				// When integer division leaves the length unchanged, as for 0 or 1 at 150, the
				// loop jumps straight to requiredElements so it still ends.
				int calcSize = myLoadFactor * newSize / 100;
				if ( calcSize == newSize ) {
					newSize = requiredElements;
				}
				else {
					newSize = calcSize;
				}
			}
			HitboxStateEntry[ ] tempArray = new HitboxStateEntry [ newSize ];
			// Only the old length is copied; the added slots start as null.
			System.arraycopy( myArray, 0, tempArray, 0, myArray.length );
			MemorySupport.release( myArray );
			myArray = tempArray;
		}
	}
	
	private final class Itr implements GenericIterator< HitboxStateEntry > { 
		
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
		public final HitboxStateEntry next( ){
			// There is no bounds check, so callers must ask hasNext first. Past mySize this
			// returns a cleared or unused slot, or throws at the array end.
			return myArray[ index++ ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
	
	private final class RevItr implements GenericIterator< HitboxStateEntry > { 
		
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
		public final HitboxStateEntry next( ){
			return myArray[ index-- ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
}
