/*
 * Resizable array of map entries that serves the entry pool as a stack via push and pop. Capacity
 * grows by myLoadFactor percent per step until it fits. One Itr instance is created lazily and
 * reused, so every iterator() call returns the same object reset to the first element.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntIntArrMapEntryVector implements GenericIterable<IntIntArrMapEntry>
{
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;

	protected int myLoadFactor;

	IntIntArrMapEntry[] myArray;
	int mySize;

	public IntIntArrMapEntryVector()
	{
		this(32);
	}

	public IntIntArrMapEntryVector(int initialCapacity)
	{
		// The default factor of 150 makes each growth step add half the current length.
		this(initialCapacity, 150);
	}

	public IntIntArrMapEntryVector(int initialCapacity, int loadFactor)
	{
		myLoadFactor = loadFactor;
		myArray = new IntIntArrMapEntry[initialCapacity];
		mySize = 0;
	}

	public boolean isEmpty()
	{
		return mySize == 0;
	}
	
	public int getSize()
	{
		return mySize;
	}
	
	public int push( IntIntArrMapEntry newElement )
	{
		assert !myIsIterating : "concurrent modification";
		
		// Ensures room first, so the write at index mySize stays in bounds; the slot index, equal
		// to the old size, is returned.
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		return mySize++;
	}
	
	public IntIntArrMapEntry pop()
	{
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";

		IntIntArrMapEntry result = null;
		// Putting null into the top slot drops the array's reference to the returned entry before
		// the size is reduced.
		result = set(mySize-1, result);
		mySize--;
	    return result;
	}
	
	public IntIntArrMapEntry set( int index, IntIntArrMapEntry element )
	{
		// Only the upper bound is asserted, and only with assertions enabled; negative indices
		// fail in the array access.
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		IntIntArrMapEntry prev = myArray[index];
		myArray[index]=element;
		return prev;
	}

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	public final GenericIterator<IntIntArrMapEntry> iterator()
	{
		assert !myIsIterating : "already iterating";
		if (myIterator == null)
			myIterator = new Itr();
		// The shared iterator is rewound to index 0 each time.
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating( GenericIterator<IntIntArrMapEntry> iterator )
	{
		if (iterator == myIterator || iterator == myReverseIterator)
		{
			myIsIterating = false;
		}
	}

	/**
	 * Repeatedly scales the length by myLoadFactor/100, e.g. 12 with factor 150 becomes 18. When
	 * scaling leaves the length unchanged, as with 0 or 1 at factor 150, the new length becomes
	 * requiredElements directly so the loop terminates.
	 */
	private final void ensureCapacity( int requiredElements )
	{
		if( requiredElements > myArray.length )
		{
			int newSize = myArray.length;
			while( newSize < requiredElements )
			{
				int calcSize = newSize*myLoadFactor/100;

				if (calcSize == newSize)
					newSize = requiredElements;
				else
					newSize = calcSize;
			}

			IntIntArrMapEntry[] tempArray = new IntIntArrMapEntry[newSize];
			// All old slots are copied, so entries keep their positions.
			System.arraycopy(myArray,0,tempArray,0,myArray.length);
			
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class Itr implements GenericIterator<IntIntArrMapEntry>
	{
		private int index;
		
		public void reset()
		{
			index = 0;
		}

		public boolean hasNext()
		{
			boolean result;
			if (index < mySize)
				result = true;
			else
			{
				// At the end of the elements the iterator reports to doneIterating before
				// returning false.
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntIntArrMapEntry next()
		{
			return myArray[index++];
		}
		
		public void remove()
		{
			assert false : "not implemented";
		}
			
	}

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	private final class RevItr implements GenericIterator<IntIntArrMapEntry>
	{
		private int index;

		public boolean hasNext()
		{
			boolean result;
			if (index >= 0)
				result = true;
			else
			{
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntIntArrMapEntry next()
		{
			return myArray[index--];
		}
		
		public void remove()
		{
			assert false : "not implemented";
		}
			
	}

}
