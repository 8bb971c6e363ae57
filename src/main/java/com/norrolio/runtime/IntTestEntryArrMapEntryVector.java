/*
 * Keeps entries in a growable array where push appends and pop removes from the end, so the vector
 * works as a stack as well as a list. Growth happens only inside push through ensureCapacity,
 * which multiplies the capacity by the load factor percentage. iterator hands back one shared
 * forward iterator, reset to the start on each call, and that iterator calls doneIterating when it
 * runs off the end, which clears myIsIterating. The mutating methods assert that myIsIterating is
 * false.
 */
package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;

public class IntTestEntryArrMapEntryVector
    implements GenericIterable<IntTestEntryArrMapEntry> {
    public IntTestEntryArrMapEntryVector() {
        this(32);
    }

    public IntTestEntryArrMapEntryVector(int initialCapacity) {
        this(initialCapacity, 150);
    }

    /**
     * loadFactor is a percentage, so the default 150 grows the backing array by half each time it
     * fills.
     */
    public IntTestEntryArrMapEntryVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new IntTestEntryArrMapEntry[initialCapacity];
        mySize = 0;
    }

    public boolean isEmpty() {
        return (0 == mySize);
    }

    public int getSize() {
        return mySize;
    }

    /**
     * Returns the index the element landed at, which is the size before the push.
     */
    public int push(IntTestEntryArrMapEntry newElement) {
        assert (!myIsIterating): "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        return mySize++;
    }

    public IntTestEntryArrMapEntry pop() {
        assert (!isEmpty()): "empty vector";
        assert (!myIsIterating): "concurrent modification";
        IntTestEntryArrMapEntry NULL_VALUE = null;
        // Going through set returns the old top and also nulls its slot, so the array keeps no
        // reference to the popped entry.
        IntTestEntryArrMapEntry result = set(mySize - 1, NULL_VALUE);
        mySize--;
        return result;
    }

    public IntTestEntryArrMapEntry set(int index, IntTestEntryArrMapEntry element) {
        // Only the upper bound is asserted; a negative index fails in the array access itself.
        assert (index < mySize): "index out of bounds";
        assert (!myIsIterating): "concurrent modification";
        IntTestEntryArrMapEntry prev = myArray[index];
        myArray[index] = element;
        return prev;
    }

    public final GenericIterator<IntTestEntryArrMapEntry> iterator() {
        assert (!myIsIterating): "already iterating";
        // The iterator is created once, lazily, and reused, so two loops over the same vector at
        // once would share one position.
        if (null == myIterator) {
            myIterator = new Itr();
        }
        myIterator.reset();
        return myIterator;
    }

    public final void doneIterating(GenericIterator<IntTestEntryArrMapEntry> iterator) {
        if ((iterator == myIterator) || (iterator == myReverseIterator)) {
            myIsIterating = false;
        }
    }

    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                // With 32 slots and factor 150 this gives 48; with 1 slot it gives 1 again, the
                // rounding case where newSize jumps straight to requiredElements, and an empty
                // array (0) lands there too.
                int calcSize = myLoadFactor * newSize / 100;
                if (calcSize == newSize) {
                    // rounding error at lower boundary
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }

            IntTestEntryArrMapEntry tempArray[] = new IntTestEntryArrMapEntry[newSize];
            // Only the old contents are copied; the new slots above them stay null until pushed.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }

    //****************************************************************************
    private final class Itr 
        implements GenericIterator<IntTestEntryArrMapEntry> {
        
        public void remove() {
            assert (false): "not implemented";
        }

        public boolean hasNext() {
            boolean hasMore = true;
            if (index < mySize) {
            } else {
                // Reaching the end is what ends iteration; a loop that stops early never calls
                // doneIterating.
                IntTestEntryArrMapEntryVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }

        public IntTestEntryArrMapEntry next() {
            // No bounds check here, so this must follow a hasNext that returned true.
            return myArray[index++];
        }

        public void reset() {
            index = 0;
        }

        private int index;
    } // class Itr

    //****************************************************************************
    private final class RevItr
        implements GenericIterator<IntTestEntryArrMapEntry> {
        
        public void remove() {
            assert (false): "not implemented";
        }

        public boolean hasNext() {
            boolean hasMore = true;
            if (index >= 0) {
            } else {
                IntTestEntryArrMapEntryVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }
        
        public IntTestEntryArrMapEntry next() {
            return myArray[index--];
        }
        
        private int index;
    } // class RevItr

    /**
     * Slots at and above mySize are unused; mySize never exceeds myArray.length.
     */
    IntTestEntryArrMapEntry myArray[];
    int mySize;
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    
    protected int myLoadFactor;
} // class IntTestEntryArrMapEntryVector
