/*
 * Holds AnimationEndedEvent references in an array that grows by a percentage load factor, with
 * push and pop at the end, set for replacing by index, and clear for emptying. A single reused Itr
 * walks slots 0 through mySize-1, and reaching the end calls doneIterating to reset the iterating
 * flag that the asserts check.
 */
package com.norrolio.runtime;

import LorlaTro.events.AnimationEndedEventHandler.AnimationEndedEvent;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class AnimationEndedEventVector implements GenericIterable<AnimationEndedEvent>
{
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    /**
     * Percentage growth per step; the default 150 turns a length of 32 into 48 and then 72.
     */
    protected int myLoadFactor;
    

    AnimationEndedEvent[] myArray;
    int mySize;


    public AnimationEndedEventVector()
    {
        this(32);
    }

    public AnimationEndedEventVector(int initialCapacity   // Initialize vector with this capacity
    )
    {
        this(initialCapacity,
            150);                 // Default load factor of 150
    }

    public AnimationEndedEventVector(int initialCapacity,  // Initialize vector with this capacity
        int loadFactor 
    )         // Expand by this factor in percent when capacity is reached
    {
        myLoadFactor = loadFactor;
        myArray = new AnimationEndedEvent[initialCapacity];
        mySize = 0;
    }

    /*************************************************************************************************************************/
    public boolean isEmpty()
    {
        return (mySize == 0);
    }

    /*************************************************************************************************************************/
	public int getSize()
	{
		return mySize;
	}

    /*************************************************************************************************************************/
    public int push(AnimationEndedEvent newElement)
    {
        assert (!myIsIterating) : "concurrent modification";

        // Grows the array first, so index mySize is always a valid slot when it is written.
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;

        // The return value is the index just filled, because the increment follows the read.
        return (mySize++);
    }
    
    /*************************************************************************************************************************/
    public AnimationEndedEvent pop()
    {
        // These asserts run only when assertions are enabled. With them off, popping an empty
        // vector calls set(-1), which throws ArrayIndexOutOfBoundsException.
        assert (!isEmpty()) : "empty vector";
        assert (!myIsIterating) : "concurrent modification";

        final AnimationEndedEvent NULL_VALUE = null;
        // set must run before mySize is decremented, because set asserts index < mySize. Reading
        // and nulling the last slot in one call also drops the vector's own reference to the
        // popped element.
        AnimationEndedEvent result = set(mySize - 1, NULL_VALUE);
        // Clear reference on popped element
        mySize--;

        return result;
    }
    
    public AnimationEndedEvent set(int index, AnimationEndedEvent element)
    {	
    	// Only the upper bound is asserted; a negative index, or one past the array length, throws
    	// ArrayIndexOutOfBoundsException.
    	assert (index < mySize) : "index out of bounds";
        assert (!myIsIterating) : "concurrent modification";

        AnimationEndedEvent prev = myArray[index];
        myArray[index] = element;
		return prev;
    }

    /*************************************************************************************************************************/
    public void clear()
    {
        clear(null);
    }

    /*************************************************************************************************************************/
    @SuppressWarnings("unchecked")
    public void clear(Deleter<AnimationEndedEvent> deleter)
    {
        assert (!myIsIterating) : "concurrent modification";

        int localSize = mySize;
        AnimationEndedEvent[] localArray = myArray;
        final AnimationEndedEvent NULL_VALUE = null;

        // The deleter, when given, sees each element before its slot is nulled, and it also sees
        // null elements.
        for (int i = 0; i < localSize; i++)
        {
            if (deleter != null)
                deleter.delete(localArray[i]);
            localArray[i] = NULL_VALUE;
        }

        mySize = 0;
    }

    /*************************************************************************************************************************/
    // Iterator overrides

    public final GenericIterator<AnimationEndedEvent> iterator()
    {
        assert (!myIsIterating) : "already iterating";

        // Every call returns the same Itr rewound to 0, so nested loops over one vector would
        // share a position.
        if (myIterator == null)
            myIterator = new Itr();
        myIterator.reset();
        return myIterator;
    }

    /*************************************************************************************************************************/
    public final void doneIterating(GenericIterator<AnimationEndedEvent> iterator)
    {
        if ((iterator == myIterator) || (iterator == myReverseIterator))
            myIsIterating = false;
    }

    /*************************************************************************************************************************/
    private final class Itr implements GenericIterator<AnimationEndedEvent>
    {

        private int index;

        public void reset()
        {
            index = 0;
        }

        public boolean hasNext()
        {
            boolean result;
            // Once the end is reached, hasNext calls doneIterating, so a loop that runs to
            // completion clears the iterating flag.
            if (index < mySize)
                result = true;
            else
            {
                doneIterating(this);
                result = false;
            }
            return result;
        }

        public AnimationEndedEvent next()
        {
            // Has no bounds check and relies on a preceding hasNext returning true.
            return myArray[index++];
        }

        public void remove()
        {
            assert (false) : "not implemented";
        }
    }

    /*************************************************************************************************************************/
    private final class RevItr implements GenericIterator<AnimationEndedEvent>
    {
        private int index;

        public boolean hasNext()
        {
            boolean result;
            // Counts down and stops after slot 0, when index reaches -1.
            if (index >= 0)
                result = true;
            else
            {
                doneIterating(this);
                result = false;
            }
            return result;
        }

        public AnimationEndedEvent next()
        {
            return myArray[index--];
        }

        public void remove()
        {
            assert false : "not implemented";
        }
    }

    /*************************************************************************************************************************/
    private final void ensureCapacity(int requiredElements)
    {
        if (requiredElements > myArray.length)
        {
            int newSize = myArray.length;

            // Example: length 32 with load factor 150 needing 33 slots gives 48 in one pass;
            // needing 60 slots takes a second pass to 72.
            while (newSize < requiredElements)
            {
                int calcSize = newSize * myLoadFactor / 100;
                // When integer division leaves the size unchanged, as with a length of 1 at 150
                // percent or a length of 0, newSize is set to exactly requiredElements.
                if (calcSize == newSize)
                    newSize = requiredElements;  // ensure we grow even if loadfactor is too small
                else
                    newSize = calcSize;
            }

            AnimationEndedEvent[] tempArray = new AnimationEndedEvent[newSize];
            // Only myArray.length slots are copied into the larger array, and the remaining new
            // slots start out null.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
}
