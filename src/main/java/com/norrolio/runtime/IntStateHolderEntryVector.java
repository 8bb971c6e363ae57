/*
 * Growable array of IntStateHolderEntry references, used by the pools as a stack. push appends at
 * mySize, pop clears and returns the last slot, and set replaces a slot below mySize.
 * ensureCapacity grows storage by the percentage in myLoadFactor, copies into the larger array and
 * releases the old one through MemorySupport. One Itr object is reused by every iterator call and
 * reset to the start each time. Preconditions are checked only by assert, so they hold only when
 * assertions are enabled.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

/**
 * Straight-forward implementation of the (Iterable) Vector abstraction
 */
public class IntStateHolderEntryVector implements GenericIterable<IntStateHolderEntry> {

    protected boolean myIsIterating = false;

    /**
     * Slots from 0 up to mySize hold elements, and every slot at or above mySize is null because
     * pop clears the slot it vacates.
     */
    IntStateHolderEntry[] myArray;
    
    /**
     * Growth percentage, so the default of 150 multiplies capacity by 1.5 on each step, using
     * integer arithmetic.
     */
    protected int myLoadFactor;
    
    int mySize;
    
    protected Itr myIterator;
    
    protected RevItr myReverseIterator;

    public IntStateHolderEntryVector() {
        this(32);
    }
    
    public IntStateHolderEntryVector(int initialCapacity) {
        this(initialCapacity, 150);
    }

    public IntStateHolderEntryVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new IntStateHolderEntry[initialCapacity];
        mySize = 0;
    }
    
    public boolean isEmpty() {
        return mySize == 0;
    }

    public int getSize() {
        return mySize;
    }
    
    public int push(IntStateHolderEntry newElement) {
        
        assert !myIsIterating:"concurrent modification";
        
        ensureCapacity(mySize + 1);
            
        myArray[mySize] = newElement;

        // Returns the index the element was stored at, taken before the increment.
        return mySize++;
    }
    
    public IntStateHolderEntry pop() {
        assert !isEmpty():"empty vector";
        assert !myIsIterating:"concurrent modification";
        
        final IntStateHolderEntry NULL_VALUE = null;

        // Going through set nulls the vacated slot, and its index check needs mySize to still
        // include that slot, so the decrement must come after.
        IntStateHolderEntry result = set(mySize - 1, NULL_VALUE);

        mySize--;
        
        return result;
    }
    
    public IntStateHolderEntry set(int index, IntStateHolderEntry element) {
        
        assert index < mySize:"index out of bounds";
        assert !myIsIterating:"concurrent modification";
        
        IntStateHolderEntry prev = myArray[index];

        myArray[index] = element;
        
        return prev;
    }
    
    @Override
    public final GenericIterator<IntStateHolderEntry> iterator() {

        assert !myIsIterating:"already iterating";
        
        if (myIterator == null) {
            myIterator = new Itr();
        }
        
        // Callers share this one object, so a second iterator call restarts any walk already in
        // progress.
        myIterator.reset();
        
        return myIterator;
    }
    
    public final void doneIterating(GenericIterator<IntStateHolderEntry> iterator) {
        if (iterator == myIterator ||
            iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
    
    private final void ensureCapacity(int requiredElements) {
        
        if (requiredElements > myArray.length) {
            
            // determine new size
            int newSize = myArray.length;
            
            // With length 10, need 11 and factor 150, 150*10/100 = 15 is chosen. With length 1, or
            // 0 from a pool cap below 4, calcSize equals newSize, so the loop jumps to the
            // required size.
            while (newSize < requiredElements) {
                int calcSize = (myLoadFactor * newSize) / 100;
                
                // growth stalls for small sizes, jump straight to the required size
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            
            // generate new array and copy data into it
            IntStateHolderEntry[] tempArray = new IntStateHolderEntry[newSize];
            
            // The array is full whenever growth happens, since mySize + 1 exceeded its length, so
            // the whole old array is copied.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);

            // release the old array
            MemorySupport.release(myArray);
            
            myArray = tempArray;
        }
    }

    private final class Itr implements GenericIterator<IntStateHolderEntry> {

        private int index;
        
        public void reset() {
            index = 0;
        }

        @Override
        public boolean hasNext() {
            boolean result;
            
            if (index < mySize) {
                result = true;
            } else {
                // Reaching the end marks the vector as no longer iterating.
                doneIterating(this);
                result = false;
            }
            
            return result;
        }

        @Override
        public IntStateHolderEntry next() {
            // No bounds check here, so each call must follow a true hasNext.
            return myArray[index++];
        }

        @Override
        public void remove() {
            assert false:"not implemented";
        }
    }

    private final class RevItr implements GenericIterator<IntStateHolderEntry> {

        private int index;

        @Override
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

        @Override
        public IntStateHolderEntry next() {
            return myArray[index--];
        }

        @Override
        public void remove() {
            assert false:"not implemented";
        }
    }

}
