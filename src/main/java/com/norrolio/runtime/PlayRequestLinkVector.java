/*
 * Growable array of PlayRequestLink that backs PlayRequestLinkPool as a stack. push appends at
 * mySize once ensureCapacity has widened the array by myLoadFactor percent per step. pop swaps
 * null into the top slot via set and then decrements the count. A single cached forward iterator
 * is reset for each iterator() call. When it is exhausted it calls doneIterating, clearing the
 * myIsIterating flag that push, pop and set assert on.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class PlayRequestLinkVector implements GenericIterable<PlayRequestLink> {
    PlayRequestLink[] myArray;
    
    int mySize;
    protected boolean myIsIterating = false;
    protected PlayRequestLinkVector.Itr myIterator;
    protected PlayRequestLinkVector.RevItr myReverseIterator;
    
    /**
     * Growth percentage per step; 150 by default, so capacity 32 becomes 48.
     */
    protected int myLoadFactor;
    
    public PlayRequestLinkVector() {
        this(32);
    }
    
    public PlayRequestLinkVector(int initialCapacity) {
        this(initialCapacity, 150);
    }
    
    public PlayRequestLinkVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new PlayRequestLink[initialCapacity];
        mySize = 0;
    }
    
    
    public boolean isEmpty() {
        return mySize == 0;
    }
    
    public int getSize() {
        return mySize;
    }
    
    public int push(PlayRequestLink newElement) {
        assert !myIsIterating : "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        // Hands back the index just written before counting it; the first push returns 0.
        return mySize++;
    }
    
    public PlayRequestLink pop() {
        assert !isEmpty() : "empty vector";
        assert !myIsIterating : "concurrent modification";
        PlayRequestLink NULL_VALUE = null;
        // The top link is swapped out for null so the array drops its reference. The count falls
        // only afterwards, so set's index assertion still holds.
        PlayRequestLink result = set(mySize - 1, NULL_VALUE);
        --mySize;
        return result;
    }
    
    public PlayRequestLink set(int index, PlayRequestLink element) {
        // Only the upper bound is asserted; a negative index throws ArrayIndexOutOfBoundsException
        // from the array access.
        assert index < mySize : "index out of bounds";
        assert !myIsIterating : "concurrent modification";
        PlayRequestLink prev = myArray[index];
        myArray[index] = element;
        return prev;
    }
    
    public final GenericIterator<PlayRequestLink> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        // The shared iterator restarts at index 0 whenever a new walk begins.
        myIterator.reset();
        return myIterator;
    }
    
    
    public final void doneIterating(GenericIterator<PlayRequestLink> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
    
    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                int calcSize = myLoadFactor * newSize / 100;
                // If the percentage leaves the size unchanged, as for capacity 0, or capacity 1 at
                // 150 (150*1/100 = 1), the size takes the required count so the loop terminates.
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            PlayRequestLink[] tempArray = new PlayRequestLink[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // Release happens only after the contents are copied into the larger array.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
    
    private final class Itr implements GenericIterator<PlayRequestLink> {
        private int index;
        
        public void reset() {
            index = 0;
        }
        
        public boolean hasNext() {
            boolean result;
            if (index < mySize) {
                result = true;
            } else {
                // Completion is reported only when the walk reaches the end.
                doneIterating(this);
                result = false;
            }
            return result;
        }
        
        public PlayRequestLink next() {
            return myArray[index++];
        }
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
    private final class RevItr implements GenericIterator<PlayRequestLink> {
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
        
        public PlayRequestLink next() {
            // Reads the slot, then steps down toward index 0.
            return myArray[index--];
        }
        
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
}
