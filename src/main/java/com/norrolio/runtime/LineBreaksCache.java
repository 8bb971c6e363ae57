package com.norrolio.runtime;

import LorlaTro.tools.TextUtils;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Chained hash table from int keys to LineBreaks; entries come from a pool and keys go through
 * myKeysMemory.
 */
public class LineBreaksCache {

    //****************************************************************************
    private final class Itr implements GenericIterator<LineBreaksCacheEntry> {
        protected LineBreaksCacheEntry entry;
        protected int index;

        public void remove() {
            throw new RuntimeException("not implemented");
        }

        public boolean hasNext() {
            if (null == entry) {
                // Scans buckets from the top down and stops at the first non-empty one, leaving
                // entry on its head.
                while (index-- > 0) {
                    if ((entry = table[index]) != null) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public LineBreaksCacheEntry next() {
            LineBreaksCacheEntry e;
            if (null == entry) {
                // Same downward scan as hasNext, for callers that call next without hasNext.
                while (index-- > 0 && (entry = table[index]) == null) {
                    // do nothing
                }
            }
            if (entry != null) {
                e = entry;
                // Moves along the chain; once the chain ends the next call resumes the bucket
                // scan.
                entry = e.next;
                return e;
            }
            throw new RuntimeException("no more elements");
        }

        public void reset() {
            entry = null;
            // Starting past the last bucket lets the pre-decrement visit table.length - 1 first.
            index = table.length;
        }
    }

    //****************************************************************************
    private final class KeyItr implements IntIterator {
        public boolean hasNext() { return iterator.hasNext(); }
        public int next() { return iterator.next().key; }

        private Itr iterator = new Itr();
    }

    //****************************************************************************
    private final class ValueItr implements GenericIterator<TextUtils.LineBreaks> {
        public boolean hasNext() { return iterator.hasNext(); }
        public TextUtils.LineBreaks next() { return iterator.next().value; }
        public void remove() { iterator.remove(); }
        public void reset() { iterator.reset(); }

        private Itr iterator = new Itr();
    }

    //****************************************************************************

    /**
     * Constructs a new, empty hashtable with the specified initial 
     * capacity and the specified load factor.
     *
     * @param      initialCapacity   the initial capacity of the hashtable.
     * @param      loadFactor        the load factor, in percents.
     * @exception  IllegalArgumentException  if the initial capacity or
     *               the load factor is nonpositive.
     */
    public LineBreaksCache(int initialCapacity, int loadFactor,
        int entryPoolSize, IntMemoryStrategy keysMemory) {

        // Zero capacity would make the modulo in put divide by zero.
        if ((initialCapacity <= 0) || (loadFactor <= 0)) {
            throw new IllegalArgumentException();
        }
        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new LineBreaksCacheEntry[initialCapacity];
        // Load factor is in percent; the defaults give 101 * 75 / 100 = 75 entries before rehash.
        threshold = (initialCapacity * loadFactor / 100);
        myEntryPool = new LineBreaksCacheEntryPool(entryPoolSize);
    }

    /**
     * Constructs a new, empty hashtable with a default capacity and load
     * factor, which is <tt>101</tt> and <tt>75</tt> percent. 
     */
    public LineBreaksCache(IntMemoryStrategy keysMemory) {
        this(101, 75, 100, keysMemory);
    }
    
    public int size() {
        return count;
    }
	
    public GenericIterator<TextUtils.LineBreaks> values() {
        // Returns one shared iterator, reset to the start, so each call restarts any earlier walk.
        valuesIter.reset();
        return valuesIter;
    }

    /**
     * Tests if the specified value is a key in this hashtable.
     *
     * @param   key  possible key.
     * @return  <code>true</code> if the specified value is a key in this 
     *          hashtable; <code>false</code> otherwise.
     */
    public boolean containsKey(int key) {
        return getEntryByKey(key) != null;
    }
    
    /**
     * Returns the value to which the specified key is mapped in this map.
     *
     * @param   key   key whose associated value is to be returned.
     * @return  the value to which the specified key is mapped in this map;
     *          <code>null</code> if
     *          the key is not mapped to any value in
     *          this map.
     */
    public TextUtils.LineBreaks get(int key) {
        TextUtils.LineBreaks result = null;
        LineBreaksCacheEntry e = getEntryByKey(key);
        if (e != null) {
            result = e.value;
        }
        return result;
    }

    /**
     * Rehashes the contents of the hashtable into a hashtable with a
     * larger capacity. This method is called automatically when the 
     * number of keys in the hashtable reaches this hashtable's capacity 
     * times its load factor.
     */
    protected void rehash() {
        int oldCapacity = table.length;
        LineBreaksCacheEntry oldTable[] = table;

        // Doubling plus one keeps the capacity odd, e.g. 101 becomes 203.
        int newCapacity = (oldCapacity * 2) + 1;
        LineBreaksCacheEntry newTable[] = new LineBreaksCacheEntry[newCapacity];

        threshold = (newCapacity * loadFactor / 100);
        table = newTable;

        // Existing entries are relinked into new buckets; no entries are allocated or copied.
        for (int i = oldCapacity ; i-- > 0 ;) {
            for (LineBreaksCacheEntry old = oldTable[i] ; old != null ; ) {
                LineBreaksCacheEntry e = old;
                old = old.next;

                // Masking the sign bit keeps the bucket index non-negative for negative keys.
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }
        MemorySupport.release(oldTable);

        // The iterators are replaced because they may hold positions in the old table.
        MemorySupport.release(keysIter);
        keysIter = new KeyItr();
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    /**
     * Maps the specified <code>key</code> to the
     * specified <code>value</code> in this hashtable.
     * The value can be
     * retrieved by calling the <code>get</code> method
     * with a key that is equal to the original key.
     *
     * @param      key     the hashtable key. Can be 0.
     * @param      value   the value.
     * @return     the previous value of the specified key in this hashtable,
     *             or <code>null</code> if it did not have one.
     */
    public TextUtils.LineBreaks put(int key, TextUtils.LineBreaks value) {
        LineBreaksCacheEntry tab[] = table;
        // The key itself is the hash, so equal keys always fall in the same bucket.
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        LineBreaksCacheEntry e;

        for(e = tab[index] ; e != null ; e = e.next) {
            // An existing key only has its value replaced; count and the stored key stay
            // unchanged.
            if ((e.hash == hash) && (e.key == key)) {
                TextUtils.LineBreaks oldValue = e.value;
                e.value = value;
                return oldValue;
            }
        }

        TextUtils.LineBreaks oldValue;
        // Checked only when a new key would be added, so replacing a value never triggers a
        // rehash.
        if (count >= threshold) {
            // Rehash the table if the threshold is reached
            rehash();
            // Calls put again so the bucket index is recomputed for the new table size.
            oldValue = put(key, value);
        } else {
            e = myEntryPool.get();
            e.hash = hash;
            // The stored key is whatever myKeysMemory.duplicate returns; clear releases it through
            // the same strategy.
            e.key = myKeysMemory.duplicate(key);
            e.value = value;
            // New entries go at the head of the chain.
            e.next = tab[index];
            tab[index] = e;
            count++;
            oldValue = null;
        }
        return oldValue;
    }

    /**
     * Clears this hashtable so that it contains no keys.
     */
    public void clear() {
        clear(null);
    }
    
    /**
     * Clears this hashtable so that it contains no keys. Might call the optional
     * deleter for removed elements.
     */
    public void clear(Deleter<TextUtils.LineBreaks> deleter) {
        LineBreaksCacheEntry tab[] = table;
        // Entries go back to the pool, whose reset overwrites the key and value; the deleter is
        // given each value before that happens.
        for (int index = tab.length; --index >= 0; ) {
            LineBreaksCacheEntry e =  tab[index];
            while (null != e) {
                LineBreaksCacheEntry v = e.next;
                myKeysMemory.release(e.key);
                if (null != deleter) {
                    deleter.delete(e.value);
                }
                myEntryPool.recycle(e);
                e = v;
            }
            tab[index] = null;
        }
        // Table capacity is kept after clearing.
        count = 0;
    }

    /**
     * Returns a string representation of this <tt>Hashtable</tt> object 
     * in the form of a set of entries, enclosed in braces and separated 
     * by the ASCII characters "<tt>,&nbsp;</tt>" (comma and space). Each 
     * entry is rendered as the key, an equals sign <tt>=</tt>, and the 
     * associated element, where the <tt>toString</tt> method is used to 
     * convert the key and element to strings.
     *
     * @return  a string representation of this hashtable.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("{ ");
        String sep = "";
        // Uses the shared entries iterator, so toString restarts any walk already using it.
        entriesIter.reset();
        while (entriesIter.hasNext()) {
            LineBreaksCacheEntry e = entriesIter.next();
            sb.append(sep);
            sb.append(e.key);
            sb.append(" = ");
            sb.append(e.value);
            sep = ", ";
        }        
        sb.append(" }");
        return sb.toString();
    }
    
    private LineBreaksCacheEntry getEntryByKey(int key) {
        LineBreaksCacheEntry tab[] = table;
        int hash = key;
        // Must match the bucket rule in put and rehash, or lookups would miss.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for(LineBreaksCacheEntry e = tab[index] ; e != null ; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                return e;
            }
        }
        return null;
    }


    private IntMemoryStrategy myKeysMemory;
    private int loadFactor, count, threshold;
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();
    LineBreaksCacheEntry table[];
    private LineBreaksCacheEntryPool myEntryPool;
} // class LineBreaksCache
