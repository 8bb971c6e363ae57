/*
 * Growable array of PhysicalSprite that serves as the stack behind PhysicalSpritePool. push
 * appends at mySize after ensureCapacity widens the backing array by myLoadFactor percent. pop
 * clears the top slot through set before shrinking the count. Iteration hands out one cached
 * forward iterator, reset to the start on each call. Its hasNext calls doneIterating at the end,
 * clearing the myIsIterating flag that push, pop and set assert against.
 */
package com.norrolio.runtime;

import LorlaTro.tools.PhysicalSprite;

import com.norrolio.support.MemorySupport;

public class PhysicalSpriteVector implements GenericIterable<PhysicalSprite> {
    PhysicalSprite[] myArray;
    
    int mySize;
    protected boolean myIsIterating = false;
    protected PhysicalSpriteVector.Itr myIterator;
    protected PhysicalSpriteVector.RevItr myReverseIterator;
    
    /**
     * Growth percentage; the default 150 turns capacity 32 into 48 at the first overflow.
     */
    protected int myLoadFactor;
    
    public PhysicalSpriteVector() {
        this(32);
    }
    
    public PhysicalSpriteVector(int initialCapacity) {
        this(initialCapacity, 150);
    }
    
    public PhysicalSpriteVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new PhysicalSprite[initialCapacity];
        mySize = 0;
    }
    
    
    public boolean isEmpty() {
        return mySize == 0;
    }
    
    public int getSize() {
        return mySize;
    }
    
    public int push(PhysicalSprite newElement) {
        assert !myIsIterating : "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        // Returns the slot used, then counts the element, so the first push returns 0.
        return mySize++;
    }
    
    public PhysicalSprite pop() {
        assert !isEmpty() : "empty vector";
        assert !myIsIterating : "concurrent modification";
        PhysicalSprite NULL_VALUE = null;
        // Writing null into the top slot through set returns the old sprite and leaves no stale
        // reference in the array. mySize is lowered only afterwards, so set's bound check passes.
        PhysicalSprite result = set(mySize - 1, NULL_VALUE);
        --mySize;
        return result;
    }
    
    public PhysicalSprite set(int index, PhysicalSprite element) {
        // Only the upper bound is asserted; a negative index throws ArrayIndexOutOfBoundsException
        // from the array access.
        assert index < mySize : "index out of bounds";
        assert !myIsIterating : "concurrent modification";
        PhysicalSprite prev = myArray[index];
        myArray[index] = element;
        return prev;
    }
    
    public final GenericIterator<PhysicalSprite> iterator() {
        assert !myIsIterating : "already iterating";
        if (myIterator == null) {
            myIterator = new Itr();
        }
        // Resetting the shared iterator restarts it at index 0 on every call.
        myIterator.reset();
        return myIterator;
    }
    
    
    public final void doneIterating(GenericIterator<PhysicalSprite> iterator) {
        if (iterator == myIterator || iterator == myReverseIterator) {
            myIsIterating = false;
        }
    }
    
    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                int calcSize = myLoadFactor * newSize / 100;
                // Integer division can stall growth: at capacity 1, 150*1/100 is 1, and at
                // capacity 0 the result is 0. In those cases the size jumps to the required count
                // instead.
                if (calcSize == newSize) {
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }
            PhysicalSprite[] tempArray = new PhysicalSprite[newSize];
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            // The old array is released only after its elements have been copied.
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
    
    private final class Itr implements GenericIterator<PhysicalSprite> {
        private int index;
        
        public void reset() {
            index = 0;
        }
        
        public boolean hasNext() {
            boolean result;
            if (index < mySize) {
                result = true;
            } else {
                // Reaching the end is the only place this iterator reports completion.
                doneIterating(this);
                result = false;
            }
            return result;
        }
        
        public PhysicalSprite next() {
            return myArray[index++];
        }
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
    private final class RevItr implements GenericIterator<PhysicalSprite> {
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
        
        public PhysicalSprite next() {
            // Reads the slot, then steps down toward index 0.
            return myArray[index--];
        }
        
        
        public void remove() {
            assert false : "not implemented";
        }
        
    }
    
}
