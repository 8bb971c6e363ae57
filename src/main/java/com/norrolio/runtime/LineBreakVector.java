/*
 * Stores LineBreak references in a growable array used by LineBreakPool as a stack and usable as
 * an indexed list: push appends, pop removes from the end, and get and set address slots below
 * mySize. ensureCapacity grows the array by the load factor percentage when push runs out of room.
 * clear empties the vector, optionally feeding each element to a Deleter, and iterator returns one
 * shared forward iterator that calls doneIterating once it passes the last element, which clears
 * myIsIterating. The mutating methods assert that myIsIterating is false.
 */
package com.norrolio.runtime;

import LorlaTro.tools.TextUtils;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class LineBreakVector
    implements GenericIterable<TextUtils.LineBreak> {
    public LineBreakVector() {
        this(32);
    }

    public LineBreakVector(int initialCapacity) {
        this(initialCapacity, 150);
    }

    /**
     * initialCapacity may be 0, as when a pool is built with no prefill; the first push then sizes
     * the array to exactly one slot.
     */
    public LineBreakVector(int initialCapacity, int loadFactor) {
        myLoadFactor = loadFactor;
        myArray = new TextUtils.LineBreak[initialCapacity];
        mySize = 0;
    }

    public boolean isEmpty() {
        return (0 == mySize);
    }

    public int getSize() {
        return mySize;
    }

    /**
     * Returns the new element's index, equal to the size before the push.
     */
    public int push(TextUtils.LineBreak newElement) {
        assert (!myIsIterating): "concurrent modification";
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;
        return mySize++;
    }

    public TextUtils.LineBreak pop() {
        assert (!isEmpty()): "empty vector";
        assert (!myIsIterating): "concurrent modification";
        TextUtils.LineBreak NULL_VALUE = null;
        // set hands back the top element and nulls its slot in one step, so the vector drops its
        // reference to it.
        TextUtils.LineBreak result = set(mySize - 1, NULL_VALUE);
        mySize--;
        return result;
    }

    public TextUtils.LineBreak get(int index) {
        // Only the upper bound is asserted; a negative index fails in the array access.
        assert (index < mySize): "index out of bounds";
        return myArray[index];
    }

    public TextUtils.LineBreak set(int index, TextUtils.LineBreak element) {
        assert (index < mySize): "index out of bounds";
        assert (!myIsIterating): "concurrent modification";
        TextUtils.LineBreak prev = myArray[index];
        myArray[index] = element;
        return prev;
    }

    public void clear() {
        clear(null);
    }

    public void clear(Deleter<TextUtils.LineBreak> deleter) {
        assert (!myIsIterating): "concurrent modification";
        int localSize = mySize;
        TextUtils.LineBreak localArray[] = this.myArray;
        TextUtils.LineBreak NULL_VALUE = null;
        // Loops over the count taken before mySize is reset; passing a LineBreakPool as deleter
        // returns each element to that pool before its slot is nulled.
        for (int i=0; i<  localSize; ++i) {
            if (null != deleter) {
                deleter.delete(localArray[i]);
            }
            localArray[i] = NULL_VALUE;
        }
        mySize = 0;
    }

    public final GenericIterator<TextUtils.LineBreak> iterator() {
        assert (!myIsIterating): "already iterating";
        // One iterator is built lazily and reused, so a second call restarts the same object and
        // any loop already using it loses its place.
        if (null == myIterator) {
            myIterator = new Itr();
        }
        myIterator.reset();
        return myIterator;
    }

    public final void doneIterating(GenericIterator<TextUtils.LineBreak> iterator) {
        if ((iterator == myIterator) || (iterator == myReverseIterator)) {
            myIsIterating = false;
        }
    }

    private final void ensureCapacity(int requiredElements) {
        if (requiredElements > myArray.length) {
            int newSize = myArray.length;
            while (newSize < requiredElements) {
                // 32 slots at factor 150 give 48; at 1 slot the product rounds back to 1, so the
                // branch below jumps to requiredElements, since otherwise newSize would never
                // change and the loop would not end.
                int calcSize = myLoadFactor * newSize / 100;
                if (calcSize == newSize) {
                    // rounding error at lower boundary
                    newSize = requiredElements;
                } else {
                    newSize = calcSize;
                }
            }

            TextUtils.LineBreak tempArray[] = new TextUtils.LineBreak[newSize];
            // Copies the whole old array; slots past the old length stay null until pushed.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }

    //****************************************************************************
    private final class Itr 
        implements GenericIterator<TextUtils.LineBreak> {
        
        public void remove() {
            assert (false): "not implemented";
        }

        public boolean hasNext() {
            boolean hasMore = true;
            if (index < mySize) {
            } else {
                // Only reaching the end resets the iterating state; breaking out of a loop early
                // skips this call.
                LineBreakVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }

        public TextUtils.LineBreak next() {
            // No bounds check; call only after hasNext returned true.
            return myArray[index++];
        }

        public void reset() {
            index = 0;
        }

        private int index;
    } // class Itr

    //****************************************************************************
    private final class RevItr
        implements GenericIterator<TextUtils.LineBreak> {
        
        public void remove() {
            assert (false): "not implemented";
        }

        public boolean hasNext() {
            boolean hasMore = true;
            if (index >= 0) {
            } else {
                LineBreakVector.this.doneIterating(this);
                hasMore = false;
            }
            return hasMore;
        }
        
        public TextUtils.LineBreak next() {
            return myArray[index--];
        }
        
        private int index;
    } // class RevItr

    TextUtils.LineBreak myArray[];
    /**
     * Number of live elements; slots from mySize up are unused and hold null after pop or clear.
     */
    int mySize;
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    
    protected int myLoadFactor;
} // class LineBreakVector
