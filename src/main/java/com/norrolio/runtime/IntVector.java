/*
 * Holds primitive ints in a growable array with the same push, capacity growth and single reusable
 * iterator as the object vectors. clear empties it in one pass, optionally handing each stored
 * value to an IntDeleter first. The iterator ends iteration by calling doneIterating once hasNext
 * finds the end.
 */
package com.norrolio.runtime;

import com.norrolio.support.IntDeleter;
import com.norrolio.support.MemorySupport;

public class IntVector {
    public IntVector() {
        this(32);
    }

    public IntVector(int initialCapacity) {
        this(initialCapacity, 150);
    }

    /**
     * loadFactor is a growth percentage; 150 means each resize multiplies capacity by 1.5.
     */
    public IntVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new int[initialCapacity];
        mySize = 0;
    }

    public int getSize() {
        return mySize;
    }

    public int push(int newElement) {
        assert (!myIsIterating): "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        return mySize++;
    }

    /**
     * Only the upper bound is asserted, and the backing array keeps its length after clear, so
     * indexes at or above mySize still read old slots when assertions are off.
     */
    public int get(int index) {
        assert (index < mySize): "index out of bounds";
        return myArray[index];
    }

    public void clear() {
        clear(null);
    }

    public void clear(IntDeleter deleter) {
        assert (!myIsIterating): "concurrent modification";
        int localSize = mySize;
        int localArray[] = this.myArray;
        // The loop runs over the count taken before mySize is reset, visiting each live value in
        // index order; the deleter sees it before its slot is overwritten.
        for (int i=0; i<  localSize; ++i) {
            if (null != deleter) {
                deleter.delete(localArray[i]);
            }
            // marker value for cleared slots
            localArray[i] = -858993460;
        }
        // Capacity is kept, so later pushes reuse the array without growing.
        mySize = 0;
    }

    public final IntIterator iterator() {
        assert (!myIsIterating): "already iterating";
        if (null == myIterator) {
            myIterator = new Itr();
        }
        myIterator.reset();
        return myIterator;
    }

    public final void doneIterating(IntIterator iterator) {
        if ((iterator == myIterator) || (iterator == myReverseIterator)) {
            myIsIterating = false;
        }
    }

    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                // For 32 slots and factor 150, 32*150/100 = 48; a 1-slot array gives 1 again, so
                // the rounding branch sets newSize to requiredElements directly.
                int calcSize = myLoadFactor * newSize / 100;
                if (calcSize == newSize) {
                    // rounding error at lower boundary
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }

            int tempArray[] = new int[newSize];
            // The whole old array is copied before MemorySupport receives it, so no value is lost
            // by the release.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }

    //****************************************************************************
    private final class Itr 
        implements IntIterator {
        
        public boolean hasNext() {
            boolean hasMore = true;
            if (index < mySize) {
            } else {
                IntVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }

        public int next() {
            // next does not check bounds, so it must follow a true hasNext.
            return myArray[index++];
        }

        public void reset() {
            index = 0;
        }

        private int index;
    } // class Itr

    //****************************************************************************
    private final class RevItr
        implements IntIterator {
        
        public boolean hasNext() {
            boolean hasMore = true;
            if (index >= 0) {
            } else {
                IntVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }
        
        public int next() {
            return myArray[index--];
        }
        
        private int index;
    } // class RevItr

    int myArray[];
    /**
     * Count of live values; always at most myArray.length.
     */
    int mySize;
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    
    protected int myLoadFactor;
} // class IntVector
