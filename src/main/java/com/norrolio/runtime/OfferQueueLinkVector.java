/*
 * Growable array of OfferQueueLink that supports appending only. push writes at index mySize after
 * ensureCapacity has widened the backing array, and returns the slot it used. Growth multiplies
 * capacity by myLoadFactor percent, repeating until the required count fits. Iteration reuses one
 * cached forward iterator, which is reset to the start on each iterator() call. When that iterator
 * runs out, hasNext reports back through doneIterating, which clears the myIsIterating flag that
 * push asserts against.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class OfferQueueLinkVector implements GenericIterable<OfferQueueLink> {
    OfferQueueLink[] myArray;
    
    int mySize;
    protected boolean myIsIterating = false;
    protected OfferQueueLinkVector.Itr myIterator;
    protected OfferQueueLinkVector.RevItr myReverseIterator;
    
    /**
     * Growth factor as a percentage of the current capacity; the one- and zero-argument
     * constructors pass 150, so each step grows capacity by half.
     */
    protected int myLoadFactor;
    
    public OfferQueueLinkVector() {
        this(32);
    }
    
    public OfferQueueLinkVector(int initialCapacity) {
        this(initialCapacity, 150);
    }
    
    public OfferQueueLinkVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new OfferQueueLink[initialCapacity];
        mySize = 0;
    }
    
    public int getSize() {
        return mySize;
    }
    
    public int push(OfferQueueLink newElement) {
        assert !myIsIterating : "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        // Returns the index the element was stored at, then counts it; the first push returns 0.
        return mySize++;
    }
    
    public final GenericIterator<OfferQueueLink> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        // The same Itr instance is handed out on every call, so a new call restarts any walk still
        // in progress.
        myIterator.reset();
        return myIterator;
    }
    
    
    public final void doneIterating(GenericIterator<OfferQueueLink> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
    
    private final void ensureCapacity(int requiredElements) {
        // Worked example: capacity 32, factor 150 and 33 required gives 150*32/100 = 48.
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                int calcSize = myLoadFactor * newSize / 100;
                // Integer division can leave the size unchanged, as with capacity 0, or capacity 1
                // at factor 150 (150*1/100 = 1); then the size jumps straight to the required
                // count so the loop ends.
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            OfferQueueLink[] tempArray = new OfferQueueLink[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // The old array is passed to MemorySupport.release only after its contents have been
            // copied out.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
    
    private final class Itr implements GenericIterator<OfferQueueLink> {
        private int index;
        
        public void reset() {
            index = 0;
        }
        
        public boolean hasNext() {
            boolean result;
            if (index < mySize) {
                result = true;
            } else {
                // Completion is reported only when the walk reaches the end; a caller that stops
                // early never reaches doneIterating.
                doneIterating(this);
                result = false;
            }
            return result;
        }
        
        public OfferQueueLink next() {
            return myArray[index++];
        }
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
    private final class RevItr implements GenericIterator<OfferQueueLink> {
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
        
        public OfferQueueLink next() {
            // Reads the current slot, then steps one index down toward 0.
            return myArray[index--];
        }
        
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
}
