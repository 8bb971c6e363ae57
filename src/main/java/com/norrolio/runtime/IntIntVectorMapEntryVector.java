/*
 * A growable array-backed stack of IntIntVectorMapEntry references. push appends at mySize, pop
 * clears and returns the top slot, and set replaces a slot below the current size. ensureCapacity
 * grows the array by the myLoadFactor percentage. iterator() resets and returns one reused forward
 * cursor. Assertions guard empty pops, out-of-range sets and changes during iteration, and they
 * apply only when assertions are enabled.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntIntVectorMapEntryVector implements GenericIterable<IntIntVectorMapEntry>
{

	protected Itr myIterator;
	protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	/**
	 * Growth percentage: at 150, a 32-slot array becomes 48.
	 */
	protected int myLoadFactor;
	IntIntVectorMapEntry[] myArray;
	/**
	 * Number of used slots, from 0 to myArray.length; pop nulls each slot it vacates.
	 */
	int mySize;

	public IntIntVectorMapEntryVector()
	{
		this(32);
	}

	public IntIntVectorMapEntryVector(int initialCapacity)
	{
		this(initialCapacity, 150);
	}

	public IntIntVectorMapEntryVector(int initialCapacity, int loadFactor)
	{
		myLoadFactor = loadFactor;
		myArray = new IntIntVectorMapEntry[initialCapacity];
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

	/**
	 * Returns the index the element went to, which is the size before the push.
	 */
	public int push(IntIntVectorMapEntry newElement)
	{
		assert !myIsIterating : "concurrent modification";
		ensureCapacity(mySize + 1);
		myArray[mySize] = newElement;
		return mySize++;
	}

	public IntIntVectorMapEntry pop()
	{
		assert !isEmpty() : "empty vector";
		assert !myIsIterating : "concurrent modification";
		IntIntVectorMapEntry NULL_VALUE = null;
		// Going through set nulls the vacated slot; on an empty vector with assertions off, index
		// -1 throws ArrayIndexOutOfBoundsException.
		IntIntVectorMapEntry result = set(mySize - 1, NULL_VALUE);
		mySize--;
		return result;
	}

	public IntIntVectorMapEntry set(int index, IntIntVectorMapEntry element)
	{
		assert index < mySize : "index out of bounds";
		assert !myIsIterating : "concurrent modification";
		IntIntVectorMapEntry prev = myArray[index];
		myArray[index] = element;
		return prev;
	}

    /**
     * The same Itr is reset to index 0 and returned each time, so only one forward walk can be
     * active.
     */
    @Override
	public final GenericIterator<IntIntVectorMapEntry> iterator()
	{
		assert !myIsIterating : "already iterating";
		if ( myIterator == null ) {
			myIterator = new Itr();
		}
		myIterator.reset();
		return myIterator;
	}

    /**
     * Clears the flag only for this vector's own cursors; any other iterator is ignored.
     */
    public final void doneIterating(GenericIterator<IntIntVectorMapEntry> iterator)
    {
    	if ( iterator == myIterator || iterator == myReverseIterator) {
    		myIsIterating = false;
    	}    	
    }
    /**
     * Scales the length by myLoadFactor percent until the requirement is covered, e.g. 25 needing
     * 26 becomes 150*25/100 = 37. When scaling leaves the size unchanged (lengths 0 and 1 at 150),
     * the size jumps to the required count, so an empty array grows to 1.
     */
    private final void ensureCapacity(int requiredElements)
    {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
            	int calcSize = (myLoadFactor*newSize)/100;
            	if (calcSize == newSize) {
            		newSize = requiredElements;
            	}
            	else {
            		newSize = calcSize;
            	}
            }
            IntIntVectorMapEntry[] tempArray = new IntIntVectorMapEntry[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }

	private final class Itr implements GenericIterator<IntIntVectorMapEntry> 
	{
		private int index;
		public void reset() 
		{
			index = 0;
		}
		public boolean hasNext() 
			{
				boolean more;
				if ( index < mySize ) {
					more = true;
				} else {
					// Reaching the end clears the iterating flag through doneIterating.
					doneIterating(this);
					more = false;
				}
				return more;
			}

			public IntIntVectorMapEntry next() {

				// No bounds check here, so call hasNext first.
				return myArray[index++];
			}

			public void remove() {
				assert false : "not implemented";
			}

	}

	/**
	 * Reads myArray[index] and then decrements, down to index 0 inclusive.
	 */
	private final class RevItr implements GenericIterator<IntIntVectorMapEntry> {

		private int index;

		public boolean hasNext() {

			boolean more;
			if ( index >= 0) {
				more = true;
			} else {
				doneIterating(this);
				more = false;
			}
			return more;
		}

		public IntIntVectorMapEntry next() {

			return myArray[index--];
		}

		public void remove() {
			assert false : "not implemented";

		}

	}

}
