/*
 * Growable array of IntSpriteDescriptorEntry used as a stack. push appends and grows the backing
 * array in load-factor steps, pop takes from the top, and set replaces a slot in place. iterator()
 * hands out one reusable forward iterator and resets its cursor on each call. When that iterator
 * runs out it reports back through doneIterating. The myIsIterating checks are asserts, so they
 * only run when Java assertions are enabled.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntSpriteDescriptorEntryVector implements GenericIterable<IntSpriteDescriptorEntry> {
	
	protected Itr myIterator;
    protected RevItr myReverseIterator;
	protected boolean myIsIterating = false;
	/**
	 * Growth percentage used by ensureCapacity on each step; the default of 150 grows 32 slots to
	 * 48.
	 */
	protected int myLoadFactor;
	IntSpriteDescriptorEntry[] myArray;
	int mySize;

	public IntSpriteDescriptorEntryVector() {
		this(32);
    }

	public IntSpriteDescriptorEntryVector(int initialCapacity) {
		this(initialCapacity, 150);
	}
	
	public IntSpriteDescriptorEntryVector(int initialCapacity, int loadFactor)
	{
		myLoadFactor = loadFactor;
		myArray = new IntSpriteDescriptorEntry[initialCapacity];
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
	 * Returns the slot the element went into, which is the size before the push, so the first push
	 * returns 0.
	 */
	public int push(IntSpriteDescriptorEntry newElement) {
        assert !myIsIterating : "concurrent modification";
        
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        return (mySize++);
    }

	public IntSpriteDescriptorEntry pop() {
        assert !isEmpty() : "empty vector";
        assert !myIsIterating : "concurrent modification";
        
        IntSpriteDescriptorEntry nullValue = null;
		// Clearing the top slot through set before shrinking mySize keeps set's index check valid
		// and stops the array from still referencing the popped entry.
		IntSpriteDescriptorEntry result = set(mySize - 1, nullValue);
        mySize--;
        return result;
    }

	public IntSpriteDescriptorEntry set(int index, IntSpriteDescriptorEntry element) {
        // The bound is only an assert, so with assertions disabled the array length is the only
        // limit on index.
        assert index < mySize : "index out of bounds"; 
        assert !myIsIterating : "concurrent modification";
        IntSpriteDescriptorEntry prev = myArray[index];
        myArray[index] = element;
        return prev;
    }

    /**
     * Every call returns the same Itr with its cursor set back to 0, so two loops over one vector
     * at the same time share a single position.
     */
    public final GenericIterator<IntSpriteDescriptorEntry> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        myIterator.reset();
        return myIterator;
    }

    public final void doneIterating(GenericIterator<IntSpriteDescriptorEntry> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
	
	/**
	 * Grows in load-factor steps until requiredElements fits, e.g. length 32 needing 33 gives
	 * 150*32/100 = 48. When a step leaves the size unchanged, as with length 1 (150*1/100 = 1) or
	 * length 0, it jumps straight to requiredElements.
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
            IntSpriteDescriptorEntry[] tempArray = new IntSpriteDescriptorEntry[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // The old array goes to MemorySupport only after its contents have been copied into
            // the new one.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
	
	private final class Itr implements GenericIterator<IntSpriteDescriptorEntry>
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
         * Has no bounds check of its own, so it relies on hasNext having returned true; otherwise
         * it reads a cleared slot past mySize or throws ArrayIndexOutOfBoundsException.
         */
        public IntSpriteDescriptorEntry next() {
			return myArray[index++];
        }

        public void remove() {
            assert false : "not implemented";
        }
    }

    private final class RevItr implements GenericIterator<IntSpriteDescriptorEntry> {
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

        public IntSpriteDescriptorEntry next() {
            return myArray[index--];
        }

        public void remove() {
            assert false : "not implemented";
        }
    }
}
