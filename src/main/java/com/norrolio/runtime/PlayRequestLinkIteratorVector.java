/*
 * Growable array of PlayRequestLinkIterator used as the stack behind PlayRequestLinkIteratorPool.
 * push stores at mySize, growing the backing array first; pop nulls the top slot through set and
 * then lowers the count, giving last-in first-out order. Capacity grows by myLoadFactor percent
 * per step until the required count fits. One cached forward iterator is reset and reused on every
 * iterator() call. When it runs out it calls doneIterating, which clears the myIsIterating flag
 * asserted by push, pop and set.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class PlayRequestLinkIteratorVector implements GenericIterable<PlayRequestLinkIterator> {
    PlayRequestLinkIterator[] myArray;
    
    int mySize;
    protected boolean myIsIterating = false;
    protected PlayRequestLinkIteratorVector.Itr myIterator;
    protected PlayRequestLinkIteratorVector.RevItr myReverseIterator;
    
    /**
     * Percentage applied to capacity per growth step; the one- and zero-argument constructors pass
     * 150.
     */
    protected int myLoadFactor;
    
    public PlayRequestLinkIteratorVector() {
        this(32);
    }
    
    public PlayRequestLinkIteratorVector(int initialCapacity) {
        this(initialCapacity, 150);
    }
    
    public PlayRequestLinkIteratorVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new PlayRequestLinkIterator[initialCapacity];
        mySize = 0;
    }
    
    
    public boolean isEmpty() {
        return mySize == 0;
    }
    
    public int getSize() {
        return mySize;
    }
    
    public int push(PlayRequestLinkIterator newElement) {
        assert !myIsIterating : "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        // Post-increment returns the index just filled, so the first push returns 0.
        return mySize++;
    }
    
    public PlayRequestLinkIterator pop() {
        assert !isEmpty() : "empty vector";
        assert !myIsIterating : "concurrent modification";
        PlayRequestLinkIterator NULL_VALUE = null;
        // set returns the top element and puts null in its place, so the vector keeps no reference
        // to the popped iterator. mySize drops only afterwards, keeping set's bound check
        // satisfied.
        PlayRequestLinkIterator result = set(mySize - 1, NULL_VALUE);
        --mySize;
        return result;
    }
    
    public PlayRequestLinkIterator set(int index, PlayRequestLinkIterator element) {
        // Only the upper bound is asserted; a negative index throws ArrayIndexOutOfBoundsException
        // from the array access.
        assert index < mySize : "index out of bounds";
        assert !myIsIterating : "concurrent modification";
        PlayRequestLinkIterator prev = myArray[index];
        myArray[index] = element;
        return prev;
    }
    
    public final GenericIterator<PlayRequestLinkIterator> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        // Each call restarts the same iterator at index 0.
        myIterator.reset();
        return myIterator;
    }
    
    
    public final void doneIterating(GenericIterator<PlayRequestLinkIterator> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
    
    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                int calcSize = myLoadFactor * newSize / 100;
                // Worked example: from capacity 32 at factor 150, 150*32/100 = 48. From capacity 1
                // the result stays 1, and 0 stays 0, so the size jumps straight to the required
                // count instead of looping forever.
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            PlayRequestLinkIterator[] tempArray = new PlayRequestLinkIterator[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // The old array is released only after its contents have been copied.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
    
    private final class Itr implements GenericIterator<PlayRequestLinkIterator> {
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
        
        public PlayRequestLinkIterator next() {
            return myArray[index++];
        }
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
    private final class RevItr implements GenericIterator<PlayRequestLinkIterator> {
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
        
        public PlayRequestLinkIterator next() {
            // Reads the slot, then moves one step toward index 0.
            return myArray[index--];
        }
        
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
}
