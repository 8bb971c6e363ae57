package com.norrolio.runtime;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Chained hash map from int keys to int arrays, built like the image descriptor map but with no
 * get or remove. Iterators are shared instances, so walks must not be nested.
 */
public class IntIntArrMap
{
    private int count;

    /**
     * Cache of iterators for reuse
     */
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();

    private IntMemoryStrategy myKeysMemory;

    /**
     * Value to decide when to rehash the table.
     */
    private int loadFactor;
    /**
     * The map resides in here
     */
    IntIntArrMapEntry[] table;
    /**
     * Treshhold after which to rehash the table
     */
    private int threshold;

    /**
     * Freelist for map entries
     */
    private IntIntArrMapEntryPool myEntryPool;

    public IntIntArrMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory)
    {
        if (initialCapacity <= 0 || loadFactor <= 0)
            throw new IllegalArgumentException();

        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new IntIntArrMapEntry[initialCapacity];
        // Load factor is a percentage: 101 buckets at 75 give a threshold of 75 entries.
        threshold = initialCapacity * loadFactor / 100;

        // freelist for entries
        myEntryPool = new IntIntArrMapEntryPool(entryPoolSize);
    }

    public IntIntArrMap(IntMemoryStrategy keysMemory)
    {
        this(101, 75, 100, keysMemory);
    }

    public int size()
    {
        return count;
    }

    public GenericIterator<int[]> values()
    {
        valuesIter.reset();
        return valuesIter;
    }

    /**
     * Increases the capacity of, and internally reorganizes, this map, in order to accommodate and access its
     * entries more efficiently.
     * <p/>
     * This method is called automatically when the number of keys in the map exceeds this map's capacity and load factor.
     */
    protected void rehash()
    {
        int oldCapacity = table.length;
        IntIntArrMapEntry[] oldTable = table;

        // An odd new size keeps the modulo bucket spread, e.g. 101 becomes 203.
        int newCapacity = oldCapacity * 2 + 1;
        IntIntArrMapEntry[] newTable = new IntIntArrMapEntry[newCapacity];

        threshold = (int) (newCapacity * loadFactor / 100);
        table = newTable;

        int index;
        for (int i = oldCapacity; i-- > 0;)
        {
            for (IntIntArrMapEntry old = oldTable[i]; old != null;)
            {
                IntIntArrMapEntry e = old;
                old = old.next;

                // Masking the sign bit keeps the bucket index non-negative for negative keys.
                index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // clear all resources allocated
        MemorySupport.release(oldTable);
        // The iterators are replaced because a walk in progress would still point into the
        // released table.
        MemorySupport.release(keysIter);
        keysIter = new KeyItr();
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    public int[] put(int key, int[] value)
    {
        int[] previous;
        // makes sure the key is not already in the map.
        IntIntArrMapEntry[] tab = table;
        int hash = key;
        // The key is its own hash; a negative key is masked to a non-negative bucket.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (IntIntArrMapEntry e = tab[index]; e != null; e = e.next)
        {
            if ((e.hash == hash) && (e.key == key))
            {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }

        // Need new entry.
        if (count >= threshold)
        {
            rehash();

            return put(key, value);
        }
        else
        {
            // Creates the new entry.
            IntIntArrMapEntry e = myEntryPool.get();
            e.hash = hash;
            // The key is stored through the keys memory strategy.
            e.key = myKeysMemory.duplicate(key);

            e.value = value;
            e.next = tab[index];
            tab[index] = e;
            count++;
            return null;
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "{ " );
        String sep = "";
        entriesIter.reset();
        while( entriesIter.hasNext() )
        {
            IntIntArrMapEntry e = entriesIter.next();
            sb.append( sep );
            sb.append( e.key );
            sb.append( " = " );
            // Appends the array's default string form, not its elements.
            sb.append( e.value );
            sep = ", ";
        }
        sb.append( " }" );
        return sb.toString();
    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
    private final class KeyItr implements IntIterator
    {
        private Itr iterator = new Itr();

        public boolean hasNext()
        {
            return iterator.hasNext();
        }

        public int next()
        {
            return iterator.next().key;
        }
    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class ValueItr implements GenericIterator<int[]>
	{
        private Itr iterator = new Itr();

        public boolean hasNext()
        {
            return iterator.hasNext();
        }

        public int[] next()
        {
            return iterator.next().value;
        }

        public void remove()
        {
            iterator.remove();
        }

        public void reset()
        {
            iterator.reset();
        }
    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class Itr implements GenericIterator<IntIntArrMapEntry>
	{
		/**
		 * Scans buckets downward from table length, following each chain. A null entry means it
		 * moves to the next lower bucket.
		 */
		protected IntIntArrMapEntry entry;
		protected int index;

		public boolean hasNext()
		{
			boolean result = true;

			if (entry == null)
			{
				while (true)
				{
					if (index-- <= 0)
					{
						result = false;
						break;
					}
					if ((entry = table[index]) != null)
					{
						break;
					}
				}
			}

			return result;
		}

		public IntIntArrMapEntry next()
    {
            if (entry == null)
            {
                // Lets next() work without hasNext(); it throws when no entries remain.
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
            }
            if (entry != null)
            {
                IntIntArrMapEntry e = entry;
                entry = e.next;
                return e;
            }
            else
            {
                throw new RuntimeException("no more elements");
            }
        }

		public void remove()
		{
			throw new RuntimeException("not implemented");
		}

		public void reset()
        {
            entry = null;
            index = table.length;
        }
    }
}
