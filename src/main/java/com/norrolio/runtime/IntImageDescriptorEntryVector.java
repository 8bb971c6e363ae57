/*
 * Growable array of entries that the pools use as a last-in, first-out stack through push and pop.
 * Growth multiplies capacity by myLoadFactor percent. Iteration hands out one cached Itr instance,
 * and each later iterator() call returns that same object rewound to the start.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntImageDescriptorEntryVector implements GenericIterable<IntImageDescriptorEntry>
{
	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;

	protected int myLoadFactor;

	IntImageDescriptorEntry[] myArray;
	int mySize;

	public IntImageDescriptorEntryVector()
	{
		this(32);
	}

	public IntImageDescriptorEntryVector(int initialCapacity)
	{
		// A factor of 150 grows the array by half its length on each resize step.
		this(initialCapacity, 150);
	}

	public IntImageDescriptorEntryVector(int initialCapacity, int loadFactor)
	{
		myLoadFactor = loadFactor;
		myArray = new IntImageDescriptorEntry[initialCapacity];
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
	
	public int push( IntImageDescriptorEntry newElement )
	{
		assert !myIsIterating : "concurrent modification";
		
		// Grows first so index mySize lies inside the array; the return value is the slot written,
		// which is the size before the push.
		ensureCapacity(mySize+1);
		myArray[mySize] = newElement;
		return mySize++;
	}
	
	public IntImageDescriptorEntry pop()
	{
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";

		IntImageDescriptorEntry result = null;
		// Swaps null into the top slot so the array no longer holds the popped entry, then shrinks
		// the size.
		result = set(mySize-1, result);
		mySize--;
	    return result;
	}
	
	public IntImageDescriptorEntry set( int index, IntImageDescriptorEntry element )
	{
		// Only checks the upper bound, and only when assertions are enabled; a negative index
		// fails in the array access itself.
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";

		IntImageDescriptorEntry prev = myArray[index];
		myArray[index]=element;
		return prev;
	}

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	public final GenericIterator<IntImageDescriptorEntry> iterator()
	{
		assert !myIsIterating : "already iterating";
		if (myIterator == null)
			myIterator = new Itr();
		// Rewinds the shared instance to index 0 on every call.
		myIterator.reset();
		return myIterator;
	}

	public final void doneIterating( GenericIterator<IntImageDescriptorEntry> iterator )
	{
		if (iterator == myIterator || iterator == myReverseIterator)
		{
			myIsIterating = false;
		}
	}

	/**
	 * Multiplies the length by myLoadFactor/100 until it reaches requiredElements, e.g. 8 with
	 * factor 150 becomes 12. If the product rounds back to the same length, as 0 and 1 do with
	 * factor 150, it jumps straight to requiredElements so the loop ends.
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

			IntImageDescriptorEntry[] tempArray = new IntImageDescriptorEntry[newSize];
			// Copies every old slot, so entries keep their indices in the larger array.
			System.arraycopy(myArray,0,tempArray,0,myArray.length);
			
			// The old array is passed to MemorySupport.release once its contents have been copied.
			MemorySupport.release(myArray);
			myArray = tempArray;
		}
	}

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class Itr implements GenericIterator<IntImageDescriptorEntry>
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
				// Reaching the end reports back through doneIterating before returning false.
				doneIterating(this);
				result = false;
			}
			return result;
		}

		public IntImageDescriptorEntry next()
		{
			return myArray[index++];
		}
		
		public void remove()
		{
			assert false : "not implemented";
		}
			
	}

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	private final class RevItr implements GenericIterator<IntImageDescriptorEntry>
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

		public IntImageDescriptorEntry next()
		{
			return myArray[index--];
		}
		
		public void remove()
		{
			assert false : "not implemented";
		}
			
	}

}
