/*
 * Chained hash table from int keys to TestEntry arrays, built like the StateHolder map. Each key
 * is its own hash, placed at (key & 0x7FFFFFFF) % table.length. Pooled entries are linked at the
 * head of their bucket, and the table grows to 2n+1 once count reaches the percentage threshold.
 * Keys pass through the IntMemoryStrategy's duplicate on insert and release on removal or clear.
 * clear also hands each value array to an optional Deleter and returns every entry to the pool
 * while keeping the table size. Shared iterator fields are reset on each use and replaced after a
 * rehash.
 */
package com.norrolio.runtime;

import LorlaTro.events.ApproachEventHandler.TestEntry;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntTestEntryArrMap {

    private int count;
    
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();
    
    private IntMemoryStrategy myKeysMemory;
    
    private int loadFactor;
    
    /**
     * Bucket heads, where each bucket is a singly linked chain through next.
     */
    IntTestEntryArrMapEntry[] table;

    private int threshold;
    
    private IntTestEntryArrMapEntryPool myEntryPool;
    
    
    public IntTestEntryArrMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
        
        if(initialCapacity<=0 || loadFactor<=0)
                throw new IllegalArgumentException();
        
        myKeysMemory = keysMemory;

        this.loadFactor = loadFactor;
        
        table = new IntTestEntryArrMapEntry[initialCapacity];
        
        // For example, 101 buckets at 75 percent gives a threshold of 75 entries.
        threshold = (initialCapacity * loadFactor) / 100;
        
        myEntryPool = new IntTestEntryArrMapEntryPool(entryPoolSize);
    }

    public IntTestEntryArrMap(IntMemoryStrategy keysMemory) {
        // Defaults are 101 buckets, a 75 percent threshold of 75 entries, and a pool capped at 100
        // entries with 25 preallocated.
        this(101, 75, 100, keysMemory);
    }

    public IntIterator keys() {
        keysIter.reset();
        
        return keysIter;
    }

    public boolean containsKey(int key) {
        // Unlike get, this tells a key mapped to a null array apart from an absent key.
        return getEntryByKey(key) != null;
    }
    
    public TestEntry[] get(int key) {
        IntTestEntryArrMapEntry e = getEntryByKey(key);
        
        TestEntry[] result = null;
        
        if (e != null) {
            result = e.value;
        }
        
        return result;
    }

    protected void rehash() {

        int oldCapacity = table.length;
        
        IntTestEntryArrMapEntry[] oldTable = table;

        // Each growth step gives 2n+1 buckets, so 101 becomes 203 and then 407.
        int newCapacity = oldCapacity * 2 + 1;
        
        IntTestEntryArrMapEntry[] newTable = new IntTestEntryArrMapEntry[newCapacity];

        threshold = (loadFactor * newCapacity) / 100;
        
        table = newTable;

        // Entries are moved, not copied, and each is pushed onto the head of its new bucket.
        for (int i = oldCapacity; i-- > 0;) {
            for (IntTestEntryArrMapEntry old = oldTable[i]; old != null;) {
                IntTestEntryArrMapEntry e = old;
                old = old.next;

                // Must match the index formula in put, remove and getEntryByKey, or moved entries
                // could no longer be found.
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // release the old array
        MemorySupport.release(oldTable);

        // recreate iterators
        MemorySupport.release(keysIter);
        // Iterators obtained before the rehash are not the ones keys returns afterwards.
        keysIter = new KeyItr();
        
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
   }
    
    public TestEntry[] put(int key, TestEntry[] value) {

        // Makes sure the key is not already in the hashtable.
        IntTestEntryArrMapEntry tab[] = table;
        
        int hash = key;
        
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        for (IntTestEntryArrMapEntry e = tab[index]; e != null; e = e.next) {
            // For an existing key, the array reference is swapped in place and no new entry or key
            // duplicate is made.
            if ((e.hash == hash) && (e.key == key)) {

                TestEntry[] previous = e.value;
                
                e.value = value;
                
                return previous;
            }
        }

        // Checked before counting the new entry, so with threshold 75 the 76th distinct key causes
        // the growth.
        if (count >= threshold) {
            
            // Rehash the table if the threshold is exceeded
            rehash();
            
            // Retries against the new table, because tab and index still refer to the old one.
            return put(key, value);
        } else {

            // Creates the new entry.
            IntTestEntryArrMapEntry e = myEntryPool.get();
            
            e.hash = hash;
            e.key = myKeysMemory.duplicate(key);
            e.value = value;
            // The new entry becomes the chain head, ahead of any colliding keys.
            e.next = tab[index];

            tab[index] = e;

            count++;
            
            return null;
        }
    }

    public TestEntry[] remove(int key) {

        IntTestEntryArrMapEntry tab[] = table;
        
        int hash = key;
        
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        IntTestEntryArrMapEntry e = tab[index];
        
        for (IntTestEntryArrMapEntry prev = null; e != null; prev = e, e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {

                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }

                count--;
                
                // Read before recycle, which resets the entry and clears its value.
                TestEntry[] value = e.value;
                
                myKeysMemory.release(e.key);
                
                myEntryPool.recycle(e);

                return value;
            }
        }

        return null;
    }

    /**
     * Empties the map bucket by bucket from the top down. Each key is released, each value array
     * goes to the deleter when one is given, and each entry goes back to the pool or to
     * MemorySupport.release once the pool is full. Capacity and threshold stay as they are after
     * growth.
     */
    public void clear(Deleter<TestEntry[]> deleter) {
    
        IntTestEntryArrMapEntry tab[] = table;
        int index = tab.length;
    
        while (--index >= 0) {
    
            IntTestEntryArrMapEntry e = tab[index];
    
            while (e != null) {
    
                // The link is saved first, because a recycled entry has its next cleared by
                // resetToNew.
                IntTestEntryArrMapEntry v = e.next;
    
                myKeysMemory.release(e.key);
                
                if (deleter != null) {
                    // The deleter receives the stored array as is, including a null one.
                    deleter.delete(e.value);
                }
    
                myEntryPool.recycle(e);
                
                e = v;
            }
    
            // Clears the bucket head so it no longer points at entries that went back to the pool.
            tab[index] = null;
        }
    
        count = 0;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{ ");

        String sep = "";

        entriesIter.reset();

        while (entriesIter.hasNext()) {
            IntTestEntryArrMapEntry e = entriesIter.next();
            sb.append(sep);
            sb.append(e.key);
            sb.append(" = ");
            // StringBuilder.append on an array prints the array object's default string form, not
            // its elements.
            sb.append(e.value);
            sep = ", ";
        }

        sb.append(" }");

        return sb.toString();
    }


    /**********************************************************************************************
     * Private functions
     **********************************************************************************************/
    private IntTestEntryArrMapEntry getEntryByKey(int key) {

        IntTestEntryArrMapEntry tab[] = table;

        int hash = key;
        
        int index = (hash & 0x7FFFFFFF) % tab.length;
        
        for (IntTestEntryArrMapEntry e = tab[index]; e != null; e = e.next) {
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
    
    private final class ValueItr implements GenericIterator<TestEntry[]> {
        private Itr iterator = new Itr();
    
        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }
    
        @Override
        public TestEntry[] next() {
            return iterator.next().value;
        }
    
        @Override
        public void remove() {
            iterator.remove();
        }
    }
    
    private final class Itr implements GenericIterator<IntTestEntryArrMapEntry> {
    
        protected IntTestEntryArrMapEntry entry;
    
        protected int index;
    
        @Override
        public boolean hasNext() {
            if (entry != null) {
                return true;
            }
    
            while (index-- > 0) {
                // Moves down to the next non-empty bucket and keeps its head as the pending entry.
                if ((entry = IntTestEntryArrMap.this.table[index]) != null) {
                    return true;
                }
            }
            return false;
        }
    
        @Override
        public IntTestEntryArrMapEntry next() {
            if (entry == null) {
                // Lets next skip empty buckets even when hasNext was not called first.
                while ((index-- > 0) && ((entry = IntTestEntryArrMap.this.table[index]) == null)) {
                    ;
                }
            }
    
            if (entry != null) {
                IntTestEntryArrMapEntry e = entry;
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
            // Reads the current table length, so each walk starts after the top bucket of whatever
            // table is live.
            index = IntTestEntryArrMap.this.table.length;
        }
    }
}
