/*
 * Hash table from int keys to StateHolder values, with collisions chained through each entry's
 * next field. The key itself is the hash, and its bucket is (key & 0x7FFFFFFF) % table.length.
 * Entries come from and return to an IntStateHolderEntryPool. Keys go through the
 * IntMemoryStrategy's duplicate on insert and release on removal. When count reaches threshold,
 * put grows the table to 2n+1 buckets and retries. The key, value and entry iterators are shared
 * fields that are reset on each use.
 */
package com.norrolio.runtime;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntStateHolderMap {

    /**
     * Number of entries currently linked into the buckets.
     */
    private int count;
    
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();
    
    private IntMemoryStrategy myKeysMemory;
    
    /**
     * Percentage of capacity, so 75 means the table grows once count reaches three quarters of the
     * buckets.
     */
    private int loadFactor;
    
    IntStateHolderEntry[] table;

    private int threshold;
    
    private IntStateHolderEntryPool myEntryPool;
    
    
    public IntStateHolderMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
        
        if(initialCapacity<=0 || loadFactor<=0)
                throw new IllegalArgumentException();
        
        myKeysMemory = keysMemory;

        this.loadFactor = loadFactor;
        
        table = new IntStateHolderEntry[initialCapacity];
        
        // Integer division, so 101 buckets at 75 gives 7575/100 = 75. A tiny capacity can give 0,
        // in which case the first put rehashes at once.
        threshold = (initialCapacity * loadFactor) / 100;
        
        // The pool preallocates entryPoolSize/4 entries and keeps at most entryPoolSize.
        myEntryPool = new IntStateHolderEntryPool(entryPoolSize);
    }

    public IntIterator keys() {
        // Each call returns the same object, so calling keys again restarts any key walk in
        // progress.
        keysIter.reset();
        
        return keysIter;
    }
    
    public StateHolder get(int key) {
        IntStateHolderEntry e = getEntryByKey(key);
        
        StateHolder result = null;
        
        if (e != null) {
            result = e.value;
        }
        
        return result;
    }

    protected void rehash() {

        int oldCapacity = table.length;
        
        IntStateHolderEntry[] oldTable = table;

        // Odd sizes keep the modulo spread, for example 101 grows to 203.
        int newCapacity = oldCapacity * 2 + 1;
        
        IntStateHolderEntry[] newTable = new IntStateHolderEntry[newCapacity];

        threshold = (loadFactor * newCapacity) / 100;
        
        table = newTable;

        // Walks old buckets from the top down and moves each entry to the head of its new bucket.
        // Entries are relinked, not copied, so their order within a chain can reverse.
        for (int i = oldCapacity; i-- > 0;) {
            for (IntStateHolderEntry old = oldTable[i]; old != null;) {
                IntStateHolderEntry e = old;
                old = old.next;

                // Uses the stored hash with the same masking and modulo as put, now over the new
                // capacity.
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // release the old array
        MemorySupport.release(oldTable);

        // recreate iterators
        MemorySupport.release(keysIter);
        // Iterators handed out before the rehash are no longer the ones returned by keys.
        keysIter = new KeyItr();
        
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
   }
    
    public StateHolder put(int key, StateHolder value) {

        // Makes sure the key is not already in the hashtable.
        IntStateHolderEntry tab[] = table;
        
        int hash = key;
        
        // Masking the sign bit keeps the index non-negative for negative keys; key 205 with 101
        // buckets lands in bucket 3.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        for (IntStateHolderEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {

                StateHolder previous = e.value;
                
                // For an existing key, only the value is replaced; the entry and its stored key
                // are kept and no duplicate is made.
                e.value = value;
                
                return previous;
            }
        }

        // The test uses the count before adding, so with threshold 75 the 76th distinct key
        // triggers the rehash.
        if (count >= threshold) {
            
            // Rehash the table if the threshold is exceeded
            rehash();
            
            // The local tab and index still point at the old table, so the retry recomputes both
            // against the new one.
            return put(key, value);
        } else {

            // Creates the new entry.
            IntStateHolderEntry e = myEntryPool.get();
            
            e.hash = hash;
            e.key = myKeysMemory.duplicate(key);
            e.value = value;
            e.next = tab[index];

            tab[index] = e;

            count++;
            
            // A null return does not prove the key was new, since a replaced value may itself have
            // been null.
            return null;
        }
    }

    public StateHolder remove(int key) {

        IntStateHolderEntry tab[] = table;
        
        int hash = key;
        
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        IntStateHolderEntry e = tab[index];
        
        // prev tracks the predecessor, so both head and mid-chain entries can be unlinked.
        for (IntStateHolderEntry prev = null; e != null; prev = e, e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {

                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }

                count--;
                
                // The value is read before recycle, because recycling resets the entry and nulls
                // its value.
                StateHolder value = e.value;
                
                myKeysMemory.release(e.key);
                
                myEntryPool.recycle(e);

                return value;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{ ");

        String sep = "";

        entriesIter.reset();

        while (entriesIter.hasNext()) {
            IntStateHolderEntry e = entriesIter.next();
            sb.append(sep);
            // Entries appear by descending bucket index, then in chain order.
            sb.append(e.key);
            sb.append(" = ");
            sb.append(e.value);
            sep = ", ";
        }

        sb.append(" }");

        return sb.toString();
    }


    /**********************************************************************************************
     * Private functions
     **********************************************************************************************/
    private IntStateHolderEntry getEntryByKey(int key) {

        IntStateHolderEntry tab[] = table;

        int hash = key;
        
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        for (IntStateHolderEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                return e;
            }
        }

        return null;
    }

    private final class KeyItr implements IntIterator {
        private Itr iterator = new Itr();
    
        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }
    
        @Override
        public int next() {
            return iterator.next().key;
        }
    
        public void reset() {
            iterator.reset();
        }
    }
    
    private final class ValueItr implements GenericIterator<StateHolder> {
        private Itr iterator = new Itr();
    
        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }
    
        @Override
        public StateHolder next() {
            return iterator.next().value;
        }
    
        @Override
        public void remove() {
            iterator.remove();
        }
    }
    
    private final class Itr implements GenericIterator<IntStateHolderEntry> {
    
        protected IntStateHolderEntry entry;
    
        protected int index;
    
        @Override
        public boolean hasNext() {
            if (entry != null) {
                return true;
            }
    
            // Scans down from table.length - 1 and stops on the first non-empty bucket, leaving
            // entry set for next.
            while (index-- > 0) {
                if ((entry = IntStateHolderMap.this.table[index]) != null) {
                    return true;
                }
            }
            return false;
        }
    
        @Override
        public IntStateHolderEntry next() {
            if (entry == null) {
                // next also finds the next bucket by itself, so it works without a prior hasNext.
                while ((index-- > 0) && ((entry = IntStateHolderMap.this.table[index]) == null)) {
                    ;
                }
            }
    
            if (entry != null) {
                IntStateHolderEntry e = entry;
                entry = e.next;
                return e;
            }
    
            throw new RuntimeException("no more elements");
        }
    
        @Override
        public void remove() {
            throw new RuntimeException("not implemented");
        }
    
        public void reset() {
            entry = null;
            // Captures the current table length, so reset must follow any rehash before the
            // iterator is used again.
            index = IntStateHolderMap.this.table.length;
        }
    }
}
