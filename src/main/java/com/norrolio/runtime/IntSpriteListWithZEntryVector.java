/*
 * Growable array of IntSpriteListWithZEntry that the entry pool uses as a stack. push grows the
 * array in load-factor steps before appending, and pop clears and returns the top slot. A single
 * Itr is reused by every iterator() call. Exhausting the iterator calls doneIterating, which
 * clears myIsIterating only for this vector's own iterators. The concurrent-modification guards
 * are asserts and have no effect with assertions disabled.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntSpriteListWithZEntryVector implements GenericIterable<IntSpriteListWithZEntry> {
	
	protected Itr myIterator;
    protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	/**
	 * Percent applied per growth step; at the default of 150, 32 slots become 48 and then 72.
	 */
	protected int myLoadFactor;
	IntSpriteListWithZEntry[] myArray;
	int mySize;

	public IntSpriteListWithZEntryVector() {
		this(32);
    }

	public IntSpriteListWithZEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}
	
	public IntSpriteListWithZEntryVector(int initialCapacity, int loadFactor)
	{
		myLoadFactor = loadFactor;
		myArray = new IntSpriteListWithZEntry[initialCapacity];
		mySize = 0;	
	}
	
	public boolean isEmpty() {
        return mySize == 0;
    }

	public int getSize()
	{
		return mySize;
	}
	
	/**
	 * Returns the pre-push size, which is the index where the element now sits.
	 */
	public int push(IntSpriteListWithZEntry newElement) {
        assert !myIsIterating : "concurrent modification";
        
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        return (mySize++);
    }

	public IntSpriteListWithZEntry pop() {
        assert !isEmpty() : "empty vector";
        assert !myIsIterating : "concurrent modification";
        
        IntSpriteListWithZEntry nullValue = null;
		// set runs while mySize still covers the top slot, so its index assert holds and the slot
		// is nulled before the size drops.
		IntSpriteListWithZEntry result = set(mySize - 1, nullValue);
        mySize--;
        return result;
    }

	public IntSpriteListWithZEntry set(int index, IntSpriteListWithZEntry element) {
        assert index < mySize : "index out of bounds"; 
        assert !myIsIterating : "concurrent modification";
        IntSpriteListWithZEntry prev = myArray[index];
        myArray[index] = element;
        return prev;
    }

    /**
     * Shares one cursor among all callers, because the same Itr is reset and returned on each
     * call.
     */
    public final GenericIterator<IntSpriteListWithZEntry> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        myIterator.reset();
        return myIterator;
    }

    public final void doneIterating(GenericIterator<IntSpriteListWithZEntry> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
	
	/**
	 * Steps up by myLoadFactor percent until requiredElements fits, e.g. 48 needing 49 gives 72.
	 * If a step cannot change the size, as at lengths 0 and 1 with factor 150, it uses
	 * requiredElements directly.
	 */
	private final void ensureCapacity(int requiredElements) {
        int newSize;
        if (requiredElements > myArray.length) {
            newSize = myArray.length;
            while (newSize < requiredElements) {
                int calcSize = (myLoadFactor * newSize) / 100;
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            IntSpriteListWithZEntry[] tempArray = new IntSpriteListWithZEntry[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // The old array is released only after System.arraycopy has moved every slot,
            // including the empty ones past mySize.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
	
	private final class Itr implements GenericIterator<IntSpriteListWithZEntry>
    {
        private int index;
        
        public void reset() {
            index = 0;
        }

        public boolean hasNext() {
            boolean result;
            if (index < mySize) {
                result = true;
            } else {
                doneIterating(this);
                result = false;
            }
            
            return result;
        }

        /**
         * Does no range check, so it depends on a preceding true hasNext.
         */
        public IntSpriteListWithZEntry next() {
			return myArray[index++];
        }

        public void remove() {
            assert false : "not implemented";
        }
    }

    private final class RevItr implements GenericIterator<IntSpriteListWithZEntry> {
        private int index;
        
        public boolean hasNext() {
            boolean result;
            if (index >= 0) {
                result = true;
            } else {
                doneIterating(this);
                result = false;
            }
            
            return result;
        }

        public IntSpriteListWithZEntry next() {
            return myArray[index--];
        }

        public void remove() {
            assert false : "not implemented";
        }
    }
}
