package com.norrolio.runtime;

import LorlaTro.events.ApproachEventHandler.TestEntry;

import com.norrolio.support.MemorySupport;

/**
 * Growable array of TestEntry references with a single reusable forward iterator; grows by 150
 * percent, e.g. 32 to 48.
 */
public class TestEntryVector implements GenericIterable<TestEntry>
{
    private Itr myIterator;

    TestEntry[] myArray = new TestEntry[32];
    int mySize;

    public int getSize()
    {
        return mySize;
    }

    public TestEntry get(int index)
    {
        // Checked only with assertions on; a negative index fails in the array access.
        assert (index < mySize) : "index out of bounds";
        return myArray[index];
    }

    /** Returns the index the element was stored at. */
    public int push(TestEntry newElement)
    {
        if (mySize == myArray.length)
        {
            // Grows by half, 32 to 48; a capacity below 2 would not grow, as 1 * 150 / 100 is 1.
            TestEntry[] tempArray = new TestEntry[mySize * 150 / 100];
            System.arraycopy(myArray, 0, tempArray, 0, mySize);
            MemorySupport.release(myArray);
            myArray = tempArray;
        }
        myArray[mySize] = newElement;
        // Returns the old size, the slot just filled.
        return mySize++;
    }

    /** Drops the elements; slots are nulled so the array holds no stale references. */
    public void clear()
    {
        for (int i = 0; i < mySize; i++)
            myArray[i] = null;
        mySize = 0;
    }

    /** The same Itr instance is reused on each call, so only one iteration may be active. */
    public final GenericIterator<TestEntry> iterator()
    {
        if (myIterator == null)
            myIterator = new Itr();
        // Resetting here means a second call restarts the loop already running.
        myIterator.index = 0;
        return myIterator;
    }

    private final class Itr implements GenericIterator<TestEntry>
    {
        private int index;

        public boolean hasNext()
        {
            return index < mySize;
        }

        public TestEntry next()
        {
            return myArray[index++];
        }

        public void remove()
        {
            // With assertions off this returns and nothing is removed.
            assert (false) : "not implemented";
        }
    }
}
