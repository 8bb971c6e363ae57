/*
 * Stores entries in an array that grows by a percentage load factor. push appends, and clear
 * empties the vector, optionally passing each element to a Deleter first. Iteration reuses one
 * iterator object per vector, and hasNext reports the end through doneIterating, which clears the
 * iterating flag that the asserts in push, clear and iterator check.
 */
package com.norrolio.runtime;

import LorlaTro.events.ApproachEventHandler.AddRemoveEntry;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class AddRemoveEntryVector implements GenericIterable<AddRemoveEntry>
{
    protected Itr myIterator;
    protected RevItr myReverseIterator;
    protected boolean myIsIterating = false;
    /**
     * Growth percentage that ensureCapacity applies to the array length; with 150, a length of 32
     * becomes 48.
     */
    protected int myLoadFactor;
    

    /**
     * Only slots 0 through mySize-1 hold elements; the slots after them are spare capacity.
     */
    AddRemoveEntry[] myArray;
    int mySize;


    public AddRemoveEntryVector()
    {
        this(32);
    }

    public AddRemoveEntryVector(int initialCapacity   // Initialize vector with this capacity
    )
    {
        this(initialCapacity,
            150);                 // Default load factor of 150
    }

    public AddRemoveEntryVector(int initialCapacity,  // Initialize vector with this capacity
        int loadFactor 
    )         // Expand by this factor in percent when capacity is reached
    {
        myLoadFactor = loadFactor;
        myArray = new AddRemoveEntry[initialCapacity];
        mySize = 0;
    }

    /*************************************************************************************************************************/
    public int push(AddRemoveEntry newElement)
    {
        assert (!myIsIterating) : "concurrent modification";

        ensureCapacity(mySize + 1);
        myArray[mySize] = newElement;

        // Returns the slot the element went into, because mySize is read before it is incremented;
        // the first push on an empty vector returns 0.
        return (mySize++);
    }

    /*************************************************************************************************************************/
    @SuppressWarnings("unchecked")
    public void clear(Deleter<AddRemoveEntry> deleter)
    {
        assert (!myIsIterating) : "concurrent modification";

        int localSize = mySize;
        AddRemoveEntry[] localArray = myArray;
        final AddRemoveEntry NULL_VALUE = null;

        // Nulls every used slot so the array keeps no references after clearing. The array keeps
        // its length, and the deleter is called even for null elements.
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

    public final GenericIterator<AddRemoveEntry> iterator()
    {
        assert (!myIsIterating) : "already iterating";

        // The Itr is created once and reset on every call, so two loops over the same vector share
        // one position.
        if (myIterator == null)
            myIterator = new Itr();
        myIterator.reset();
        return myIterator;
    }

    /*************************************************************************************************************************/
    public final void doneIterating(GenericIterator<AddRemoveEntry> iterator)
    {
        if ((iterator == myIterator) || (iterator == myReverseIterator))
            myIsIterating = false;
    }

    /*************************************************************************************************************************/
    private final class Itr implements GenericIterator<AddRemoveEntry>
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

        public AddRemoveEntry next()
        {
            // Has no bounds check, so call it only after hasNext returned true. Otherwise it reads
            // a spare slot or throws ArrayIndexOutOfBoundsException.
            return myArray[index++];
        }

        public void remove()
        {
            assert (false) : "not implemented";
        }
    }

    /*************************************************************************************************************************/
    private final class RevItr implements GenericIterator<AddRemoveEntry>
    {
        private int index;

        public boolean hasNext()
        {
            boolean result;
            // Walks downward and stops once index falls below 0, which happens after slot 0 has
            // been returned.
            if (index >= 0)
                result = true;
            else
            {
                doneIterating(this);
                result = false;
            }
            return result;
        }

        public AddRemoveEntry next()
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

            // With length 32 and load factor 150, a need of 33 gives 32*150/100 = 48 in one pass.
            // With length 1, 1*150/100 is 1 again, so newSize jumps straight to requiredElements,
            // and length 0 does the same.
            while (newSize < requiredElements)
            {
                int calcSize = newSize * myLoadFactor / 100;
                if (calcSize == newSize)
                    newSize = requiredElements;  // ensure we grow even if loadfactor is too small
                else
                    newSize = calcSize;
            }

            AddRemoveEntry[] tempArray = new AddRemoveEntry[newSize];
            // Copies the whole old array, spare slots included, before the old array is passed to
            // MemorySupport.release.
            System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
    }
}
