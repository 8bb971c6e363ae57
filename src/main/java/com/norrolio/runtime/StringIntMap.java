package com.norrolio.runtime;

import com.norrolio.support.MemorySupport;
import com.norrolio.support.StringMemoryStrategy;

/**
 * Hash table where each entry has an string key and an int value.
 * The value 0xCCCCCCCC (-858993460) is special and should not be used by clients.
 * 
 */
public class StringIntMap {

    /**
     * Creates a new empty hash table with the following number of initial empty slots, and
     * with the load factor specified.
     * 
     * @param initialCapacity number of empty slots
     * @param loadFactor how full should it be before reallocating and rehashing. 
     *        Given a 100% signifying completely full.
     * @param entryPoolSize max recycled entries to keep
     * @param keysMemory the memory strategy for the keys
     */
    public StringIntMap(int initialCapacity, int loadFactor, int entryPoolSize, StringMemoryStrategy keysMemory) {
        // Rejecting zero keeps the modulo in index math off a zero-length table and the threshold
        // above zero.
        if (initialCapacity<=0 || loadFactor<=0)
            throw new IllegalArgumentException();
        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new StringIntMapEntry[initialCapacity];
        // With the defaults of 101 and 75, threshold is 75, so the 76th new key triggers a rehash.
        threshold = (initialCapacity * loadFactor) / 100;
        myEntryPool = new StringIntMapEntryPool(entryPoolSize);
    }

    /**
     * Creates a new empty hash table with the default initial capacity (curently 101) and default load factor (75).
     *
     * @see StringMemoryStrategy
     */
    public StringIntMap(StringMemoryStrategy keysMemory) {
        this(101, 75, 100, keysMemory);
    }

    /** Copy constructor */
    public StringIntMap(StringIntMap other) {
        // Copies capacity, load factor, pool size and key strategy, then reinserts each pair; keys
        // pass through the strategy's duplicate.
        this(other.table.length, other.loadFactor, other.myEntryPool.getMaxPoolSize(), other.myKeysMemory);
        // Uses the other map's shared entries iterator, so this must not run while that map is
        // being iterated.
        GenericIterator<StringIntMapEntry> e = other.entries();
        while (e.hasNext()) {
            StringIntMapEntry n = e.next();
            put(n.key, n.value);
        }
    }

    /** @returns the number of elements */
    public int size() {
        return count;
    }

    /** @returns an iterator over the keys */
    public GenericIterator<String> keys() {
        // One shared iterator per map, so nested loops over keys or entries interfere with each
        // other.
        keysIter.reset();
        return keysIter;
    }

    /** @returns an iterator over the entries */
    public GenericIterator<StringIntMapEntry> entries() {
        entriesIter.reset();
        return entriesIter;
    }

    /** 
     * @param key to look for
     * @returns true if a value for the key exists
     */
    public boolean containsKey(String key) {
        return getEntryByKey(key) != null;
    }

    /**
     * @param key to look for
     * @returns the value for the key, or the special value 0xCCCCCCCC if no value is found.
     */
    public int get(String key) {
        StringIntMapEntry e = getEntryByKey(key);
        // A stored value equal to the sentinel cannot be told apart from a missing key;
        // containsKey can.
        return (e != null) ? e.value : 0xCCCCCCCC;
    }

    /** Rehashes the content of the table into a bigger table. */
    protected void rehash() {
        int oldCapacity = table.length;
        StringIntMapEntry oldTable[] = table;

        // Capacity grows as 2n+1, so 101 becomes 203 and threshold becomes 152 at 75 percent.
        int newCapacity = oldCapacity*2 + 1;
        StringIntMapEntry newTable[] = new StringIntMapEntry[newCapacity];
        threshold = (newCapacity * loadFactor) / 100;
        table = newTable;

        // Entries are relinked rather than copied, so existing entry objects stay valid; chain
        // order within buckets may reverse.
        for (int i=oldCapacity ; i-- > 0 ;) {
            StringIntMapEntry old = oldTable[i];
            while (old != null)
            {
                StringIntMapEntry e = old;
                old = old.next;

                // Masking the sign bit keeps the index non-negative for negative hash codes.
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        MemorySupport.release(oldTable);
        // The iterators are recreated because an iterator that was mid-walk holds indexes into the
        // old table.
        MemorySupport.release(keysIter);
        keysIter = new KeyItr();
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    /**
     * Stores a key/value pair.
     * The key cannot be null.
     * @returns 0xCCCCCCCC if the key did not have a previous value, the previous value otherwise  
     */
    public int put(String key, int value) {
        assert key != null;

        StringIntMapEntry tab[] = table;
        int hash = key.hashCode();
        int index = (hash & 0x7FFFFFFF) % tab.length;

        // if the key is already in the table, replace it!
        StringIntMapEntry e;
        for (e = tab[index] ; e != null ; e = e.next) {
            if (e.hash == hash && e.key.equals(key)) {
                int old = e.value;
                e.value = value;
                // key is already used, return the old value
                return old;
            }
        }

        // Key was not in table, allocate a new one
        if (count >= threshold) {
            // Rehash the table if the threshold is exceeded
            rehash();
            // Retried after rehash because index was computed for the old table length.
            return put(key, value);
        } else {
            // Creates the new entry.
            e = myEntryPool.get();
            e.hash = hash;
            // The stored key comes from the memory strategy, not necessarily the caller's
            // reference.
            e.key = myKeysMemory.duplicate(key);
            e.value = value;
            e.next = tab[index];
            tab[index] = e;
            count++;
            // no value for key yet
            return 0xCCCCCCCC;
        }    
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{ ");
        String sep = "";
        // Resets the shared entries iterator, so calling this during an entries loop restarts that
        // loop.
        for (entriesIter.reset(); entriesIter.hasNext(); ) {
            StringIntMapEntry e = entriesIter.next();
            sb.append(sep).append(e.key).append(" = ").append(e.value);
            sep = ", ";
        }
        sb.append(" }");
        return sb.toString();
    }

    // ----------------------------------------------

    /**
     * NOTE: This field is not a client API and is exposed only for performance
     * reasons. 
     */
    StringIntMapEntry[] table;

    /**
     * @returns null if no entry is found for the key, and the found entry otherwise. 
     */
    private StringIntMapEntry getEntryByKey(String key) {
        StringIntMapEntry tab[] = table;
        int hash = key.hashCode();
        int index = (hash & 0x7FFFFFFF) % tab.length;
        StringIntMapEntry e;
        for (e = tab[index] ; e != null ; e = e.next) {
            if (e.hash == hash && e.key.equals(key)) {
                return e;
            }
        }
        return null;
    }

    private int count;
    private StringIntMapEntryPool myEntryPool;
    private StringMemoryStrategy myKeysMemory;
    private int loadFactor;
    private int threshold;

    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();

    private final class Itr implements GenericIterator<StringIntMapEntry> {
        protected int index;
        protected StringIntMapEntry entry;

        public boolean hasNext() {
            if (entry != null)
                return true;

            // Buckets are scanned from the top index down to zero.
            while (index-- > 0) {
                if ((entry = table[index]) != null)
                    return true;
            }
            return false;
        }

        public StringIntMapEntry next() {
            if (entry == null) {
                // Lets next work without a prior hasNext call.
                while (index-- > 0 && (entry = table[index]) == null)
                    ;
            }
            if (entry != null) {
                StringIntMapEntry e = entry;
                entry = e.next;
                return e;
            }
            throw new RuntimeException("no more elements");
        }

        public void remove() {
            throw new RuntimeException("not implemented");
        }

        public void reset() {
            entry = null;
            index = table.length;
        }
    }

    private final class KeyItr implements GenericIterator<String> {

        private Itr iterator;

        public KeyItr() {
            iterator = new Itr();
        }

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public String next() {
            return iterator.next().key;
        }

        public void remove() {
            iterator.remove();
        }

        public void reset() {
            iterator.reset();
        }
    }

    private final class ValueItr implements IntIterator {

        private Itr iterator;

        public ValueItr() {
            iterator = new Itr();
        }

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public int next() {
            return iterator.next().value;
        }
    }
}
