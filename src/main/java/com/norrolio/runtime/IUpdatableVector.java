/*
 * Stores IUpdatable references in an array-backed list that only grows: push appends at mySize and
 * enlarges the array by myLoadFactor percent when it is full. Callers read the list back through
 * iterator(), which resets and returns one shared Itr walking indices 0 to mySize - 1.
 */
package com.norrolio.runtime;

import LorlaTro.tools.IUpdatable;

import com.norrolio.support.MemorySupport;

public class IUpdatableVector implements GenericIterable< IUpdatable > {

	IUpdatable[] myArray;
	int mySize;
	protected boolean myIsIterating = false;
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected int myLoadFactor; 
	
	public IUpdatableVector() {
		this(32);
	}
	
	public IUpdatableVector( int initialCapacity ) {
		this( initialCapacity, 150 );
	}
	
	public IUpdatableVector( int initialCapacity, int loadFactor ) {
		myLoadFactor = loadFactor;
		myArray = new IUpdatable [ initialCapacity ];
		mySize = 0;
	}
	
	public int getSize( ) {
		return mySize;
	}
	
	public int push ( IUpdatable newElement ) {
		assert ( !myIsIterating ): "concurrent modification";
		// Growing before the write guarantees that slot mySize exists; the return value is that
		// slot's index.
		ensureCapacity( mySize + 1 );
		myArray[ mySize ] = newElement;
		return mySize++; 
	}
	
	@Override
	public final GenericIterator< IUpdatable > iterator( ) {
		assert ( !myIsIterating ): "already iterating"; 
		if ( myIterator == null ) {
			myIterator = new Itr( );
		}
		// The same Itr object is reused, so resetting it here restarts any loop that still holds
		// it.
		myIterator.reset( );
		return myIterator;
	}
	
	public final void doneIterating( GenericIterator< IUpdatable > iterator) {
		if ( iterator == myIterator || iterator == myReverseIterator )
			myIsIterating = false;
	}
	
	private final void ensureCapacity( int requiredElements ) {
		if ( requiredElements > myArray.length  ) {
			int newSize = myArray.length;
			// With the default factor 150, a full 32-slot array becomes 48. A 0- or 1-slot array,
			// where the product rounds back to the same length, goes straight to the required
			// size.
			while( newSize < requiredElements ) {
				int calcSize = myLoadFactor * newSize / 100;
				if ( calcSize == newSize ) {
					newSize = requiredElements;
				}
				else {
					newSize = calcSize;
				}
			}
			IUpdatable[ ] tempArray = new IUpdatable [ newSize ];
			// Only the old length is copied, since every slot up to it may be in use; the
			// remaining slots stay null.
			System.arraycopy( myArray, 0, tempArray, 0, myArray.length );
			MemorySupport.release( myArray );
			myArray = tempArray;
		}
	}
	
	private final class Itr implements GenericIterator< IUpdatable > { 
		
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
				// Reaching the end reports back to the vector so that it can clear its iterating
				// flag.
				doneIterating( this );
				result = false;
			}
			return result;
		}

		@Override
		public final IUpdatable next( ){
			return myArray[ index++ ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
	
	private final class RevItr implements GenericIterator< IUpdatable > { 
		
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
		public final IUpdatable next( ){
			return myArray[ index-- ];
		}
		
		@Override
		public final void remove( ){
			assert false: "not implemented";
		}
	}
}
