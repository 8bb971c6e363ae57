/*
 * Holds BasicScreen references in a growable array that works as a stack through push, back and
 * pop, and also offers set by index and clear with an optional Deleter. The capacity grows by a
 * percentage load factor. One reused iterator walks the live slots in order and reports its end
 * through doneIterating.
 */
package com.norrolio.runtime;

import LorlaTro.menus.BasicScreen;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class BasicScreenVector implements GenericIterable<BasicScreen>
{
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    /**
     * With the default 150, each growth step multiplies the length by 1.5 using integer division;
     * for example, 32 becomes 48.
     */
    protected int myLoadFactor;
    

    /**
     * Slots at and after mySize are spare capacity and are null once pop or clear has passed over
     * them.
     */
    BasicScreen[] myArray;
    int mySize;


    public BasicScreenVector()
    {
        this(32);
    }

    public BasicScreenVector(int initialCapacity   // Initialize vector with this capacity
    )
    {
        this(initialCapacity,
            150);                 // Default load factor of 150
    }

    public BasicScreenVector(int initialCapacity,  // Initialize vector with this capacity
        int loadFactor 
    )         // Expand by this factor in percent when capacity is reached
    {
        myLoadFactor = loadFactor;
        myArray = new BasicScreen[initialCapacity];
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
    public int push(BasicScreen newElement)
    {
        assert (!myIsIterating) : "concurrent modification";

        // Capacity is checked first, so the write to myArray[mySize] cannot run past the array.
        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;

        // Post-increment returns the index the screen now sits at; pushing onto 3 elements returns
        // 3.
        return (mySize++);
    }
    
    /*************************************************************************************************************************/
    public BasicScreen pop()
    {
        assert (!isEmpty()) : "empty vector";
        assert (!myIsIterating) : "concurrent modification";

        final BasicScreen NULL_VALUE = null;
        // Calls set before the decrement, because set's assert needs the index to be below mySize;
        // the set call also clears the slot's reference.
        BasicScreen result = set(mySize - 1, NULL_VALUE);
        // Clear reference on popped element
        mySize--;

        return result;
    }
    
    public BasicScreen back()
    {
        // back reads the top element without removing it. On an empty vector with assertions
        // disabled it reads index -1 and throws.
        assert (!isEmpty()) : "empty vector";
    	
    	return myArray[mySize - 1];
    }

    public BasicScreen set(int index, BasicScreen element)
    {	
    	// Checks only index < mySize, and only when assertions are enabled; it returns the element
    	// that was replaced.
    	assert (index < mySize) : "index out of bounds";
        assert (!myIsIterating) : "concurrent modification";

        BasicScreen prev = myArray[index];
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
    public void clear(Deleter<BasicScreen> deleter)
    {
        assert (!myIsIterating) : "concurrent modification";

        int localSize = mySize;
        BasicScreen[] localArray = myArray;
        final BasicScreen NULL_VALUE = null;

        // The deleter is optional; clear() passes null, so the slots are only nulled and mySize is
        // set to 0.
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

    public final GenericIterator<BasicScreen> iterator()
    {
        assert (!myIsIterating) : "already iterating";

        // Reuses one Itr and rewinds it, so each call restarts the same object from slot 0.
        if (myIterator == null)
            myIterator = new Itr();
        myIterator.reset();
        return myIterator;
    }

    /*************************************************************************************************************************/
    public final void doneIterating(GenericIterator<BasicScreen> iterator)
    {
        if ((iterator == myIterator) || (iterator == myReverseIterator))
            myIsIterating = false;
    }

    /*************************************************************************************************************************/
    private final class Itr implements GenericIterator<BasicScreen>
    {

        private int index;

        public void reset()
        {
            index = 0;
        }

        public boolean hasNext()
        {
            boolean result;
            if (index < mySize)
                result = true;
            else
            {
                doneIterating(this);
                result = false;
            }
            return result;
        }

        public BasicScreen next()
        {
            // Returns the current slot and advances; this is valid only after hasNext returned
            // true.
            return myArray[index++];
        }

        public void remove()
        {
            assert (false) : "not implemented";
        }
    }

    /*************************************************************************************************************************/
    private final class RevItr implements GenericIterator<BasicScreen>
    {
        private int index;

        public boolean hasNext()
        {
            boolean result;
            // Continues down to slot 0 inclusive, and ends once index is negative.
            if (index >= 0)
                result = true;
            else
            {
                doneIterating(this);
                result = false;
            }
            return result;
        }

        public BasicScreen next()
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

            // Repeats the percentage step until the size covers requiredElements; length 10 at 150
            // percent needing 20 slots goes 15, then 22.
            while (newSize < requiredElements)
            {
                int calcSize = newSize * myLoadFactor / 100;
                // A step that produces the same size would loop forever, so newSize is set
                // directly to requiredElements instead; for example, 1 at 150 percent gives 1.
                if (calcSize == newSize)
                    newSize = requiredElements;  // ensure we grow even if loadfactor is too small
                else
                    newSize = calcSize;
            }

            BasicScreen[] tempArray = new BasicScreen[newSize];
            // The old array's contents move to the new one, and the old array is then handed to
            // MemorySupport.release.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
}
