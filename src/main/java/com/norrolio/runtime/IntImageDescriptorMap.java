package com.norrolio.runtime;

import com.norrolio.platform.ImageDescriptor;
import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Chained hash map from int keys to image descriptors. Entries come from a pool, and iterators are
 * single shared instances, so two walks over the same map cannot be open at once.
 */
public class IntImageDescriptorMap {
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
    IntImageDescriptorEntry[] table;
    /**
     * Treshhold after which to rehash the table
     */
    private int threshold;

    /**
     * Freelist for map entries
     */
    private IntImageDescriptorEntryPool myEntryPool;

    public IntImageDescriptorMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
        if (initialCapacity <= 0 || loadFactor <= 0)
            throw new IllegalArgumentException();

        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new IntImageDescriptorEntry[initialCapacity];
        // Load factor is a percentage: 101 buckets at 75 give a threshold of 75 entries before the
        // table grows.
        threshold = initialCapacity * loadFactor / 100;

        // freelist for entries
        myEntryPool = new IntImageDescriptorEntryPool(entryPoolSize);
    }

    public IntImageDescriptorMap(IntMemoryStrategy keysMemory) {
        this(101, 75, 100, keysMemory);
    }

    public IntIterator keys() {
        keysIter.reset();
        return keysIter;
    }

    public GenericIterator<ImageDescriptor> values() {
        valuesIter.reset();
        return valuesIter;
    }

    public ImageDescriptor get(int key) {
        IntImageDescriptorEntry e = getEntryByKey(key);
        ImageDescriptor value = null;

        if (e != null) {
            value = e.value;
        }

        return value;
    }

    /**
     * Increases the capacity of, and internally reorganizes, this map, in order to accommodate and access its
     * entries more efficiently.
     * <p/>
     * This method is called automatically when the number of keys in the map exceeds this map's capacity and load factor.
     */
    protected void rehash() {
        int oldCapacity = table.length;
        IntImageDescriptorEntry[] oldTable = table;

        // An odd new size keeps the modulo bucket spread, e.g. 101 becomes 203.
        int newCapacity = oldCapacity * 2 + 1;
        IntImageDescriptorEntry[] newTable = new IntImageDescriptorEntry[newCapacity];

        threshold = (int) (newCapacity * loadFactor / 100);
        table = newTable;

        int index;
        for (int i = oldCapacity; i-- > 0;) {
            for (IntImageDescriptorEntry old = oldTable[i]; old != null;) {
                IntImageDescriptorEntry e = old;
                old = old.next;

                // Masking the sign bit keeps the bucket index non-negative for negative keys.
                index = (e.hash & 0x7FFFFFFF) % newCapacity;
                // Entries are relinked into the new table, not copied, so their pool ownership
                // does not change.
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // clear all resources allocated
        MemorySupport.release(oldTable);
        // The iterators are replaced because any walk in progress points into the released old
        // table.
        MemorySupport.release(keysIter);
        keysIter = new KeyItr();
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    /**
     * Maps the specified <code>key</code> to the specified <code>value</code> in this map.
     * <p>The value can be retrieved by calling the <code>get</code> method with a key
     * that is equal to the original key.
     *
     * @param key	 the map key.
     * @param value the value.
     * @return the previous value of the specified key in this map, or <code>NULL</code> if it did not have one.
     */
    public ImageDescriptor put(int key, ImageDescriptor value) {
        ImageDescriptor previous;
        // makes sure the key is not already in the map.
        IntImageDescriptorEntry[] tab = table;
        int hash = key;
        // The hash is the key itself, so bucket = key mod table length, e.g. key 205 in 101
        // buckets lands in bucket 3.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (IntImageDescriptorEntry e = tab[index]; e != null; e = e.next) {
            // An existing key only has its value replaced; count and the stored key copy stay as
            // they are.
            if ((e.hash == hash) && (e.key == key)) {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }

        // Need new entry.
        if (count >= threshold) {
            rehash();

            return put(key, value);
        } else {
            // Creates the new entry.
            IntImageDescriptorEntry e = myEntryPool.get();
            e.hash = hash;
            // The key is stored through the keys memory strategy, and remove and clear hand it
            // back to that same strategy.
            e.key = myKeysMemory.duplicate(key);

            e.value = value;
            e.next = tab[index];
            tab[index] = e;
            count++;
            return null;
        }
    }

    public ImageDescriptor remove(int key) {
        ImageDescriptor value;

        // finds the entry for the key
        IntImageDescriptorEntry[] tab = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        IntImageDescriptorEntry e = tab[index];
        for (IntImageDescriptorEntry prev = null; e != null; prev = e, e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }

                count--;
                value = e.value;

                // release strategies
                myKeysMemory.release(e.key);
                myEntryPool.recycle(e);

                return value;
            }
        }

        value = null;
        return value;
    }

    /**
     * Removes all mappings from this map.
     */
    public void clear(Deleter<ImageDescriptor> deleter) {
        // clears the hash table
        IntImageDescriptorEntry[] tab = table;
        int index = tab.length;
        IntImageDescriptorEntry v;
        while (--index >= 0) {
            for (IntImageDescriptorEntry e = tab[index]; e != null;) {
                // The next link is saved first because recycle resets the entry and clears its
                // link.
                v = e.next;

                myKeysMemory.release(e.key);
                if(deleter != null) {
                    deleter.delete(e.value);
                }

                myEntryPool.recycle(e);

                e = v;
            }

            tab[index] = null;
        }

        count = 0;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "{ " );
        String sep = "";
        // Uses the shared entries iterator, so toString must not be called while that iterator is
        // being used for a walk.
        entriesIter.reset();
        while( entriesIter.hasNext() )
        {
            IntImageDescriptorEntry e = entriesIter.next();
            sb.append( sep );
            sb.append( e.key );
            sb.append( " = " );
            sb.append( e.value );
            sep = ", ";
        }
        sb.append( " }" );
        return sb.toString();
    }

    /**
	 * Returns an entry for a key.
	 */
    private IntImageDescriptorEntry getEntryByKey(int key) {
        IntImageDescriptorEntry[] tab = table;

        // find entry and return
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (IntImageDescriptorEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                return e;
            }
        }

        return null;
    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION
	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
    private final class KeyItr implements IntIterator {
        private Itr iterator = new Itr();

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public int next() {
            return iterator.next().key;
        }

        public void reset() {
            iterator.reset();
        }

    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class ValueItr implements GenericIterator<ImageDescriptor> {
        private Itr iterator = new Itr();

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public ImageDescriptor next() {
            return iterator.next().value;
        }

        public void remove() {
            iterator.remove();
        }

        public void reset() {
            iterator.reset();
        }
    }

	// REUSE INSTANCES TO AVOID MEMORY FRAGMENTATION

	/**
	 * DO NOT USE NESTED ITERATIONS, OTHERWISE INSTANCE REUSE WILL CAUSE TROUBLES
	 */
	private final class Itr implements GenericIterator<IntImageDescriptorEntry> {
		/**
		 * Walks buckets from the last index down to 0, and each chain from head to tail. A null
		 * entry means the current bucket's chain is used up.
		 */
		protected IntImageDescriptorEntry entry;
		protected int index;

		public boolean hasNext() {
			boolean result = true;

			if (entry == null) {
				while (true) {
					// The post-decrement leaves index on the bucket just loaded, so the next scan
					// carries on below it.
					if (index-- <= 0) {
						result = false;
						break;
					}
					if ((entry = table[index]) != null) {
						break;
					}
				}
			}

			return result;
		}

		public IntImageDescriptorEntry next() {
            if (entry == null)
            {
                // Lets next() work without a preceding hasNext() call; it throws once every bucket
                // is used up.
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
            }
            if (entry != null)
            {
                IntImageDescriptorEntry e = entry;
                entry = e.next;
                return e;
            }
            else
            {
                throw new RuntimeException("no more elements");
            }
        }

		public void remove() {
			throw new RuntimeException("not implemented");
		}

		public void reset() {
			entry = null;
			index = table.length;
		}

	}
}
