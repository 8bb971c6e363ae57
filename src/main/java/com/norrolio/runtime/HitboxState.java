/*
 * Maps HitboxPair keys to boolean values with a chained hash table whose nodes come from a
 * HitboxStateEntryPool. put, get, containsKey and remove find a bucket from the key's hashCode and
 * walk its chain, comparing the cached hash and then equals. New keys are stored through
 * myKeysMemory.duplicate and handed back through myKeysMemory.release on remove. When count
 * reaches threshold, put calls rehash, which more than doubles the table and relinks the existing
 * nodes. keys() and toString walk the table with reusable iterators owned by the map.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

import com.norrolio.support.HitboxPairMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class HitboxState {

    private int count;
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();
    private HitboxPairMemoryStrategy myKeysMemory;
    private int loadFactor;
    
    
    HitboxStateEntry[] table;
    private int threshold;
    
    /**
     * A pool of available entry objects.
     */
    private HitboxStateEntryPool myEntryPool;

    public HitboxState(int initialCapacity, int loadFactor, int entryPoolSize, HitboxPairMemoryStrategy keysMemory){
        if (initialCapacity <= 0 || loadFactor <= 0)
            throw new IllegalArgumentException();
        this.myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new HitboxStateEntry[initialCapacity];
        // Integer percentage: capacity 16 with loadFactor 75 gives 12, while capacity 1 with
        // loadFactor 50 gives 0, so the very first put triggers a rehash.
        threshold = (initialCapacity * loadFactor) / 100;
        this.myEntryPool = new HitboxStateEntryPool(entryPoolSize);
    }

    /**
     * Returns the map's single key iterator rewound to the last bucket; each call restarts it, and
     * after a rehash a new KeyItr object is returned instead of the old one.
     */
    public GenericIterator<HitboxPair> keys(){
        keysIter.reset();
        return keysIter;
    }

    public boolean containsKey(HitboxPair key){
        return getEntryByKey(key) != null;
    }

    /**
     * A missing key and a key stored with false both yield false; use containsKey to tell them
     * apart.
     */
    public boolean get(HitboxPair key){
        HitboxStateEntry e = getEntryByKey(key);
        return e !=null 
                ? e.value : false;
    }

    protected void rehash(){
        int oldCapacity = table.length;
        HitboxStateEntry[] oldTable = table;

        // Capacity grows to 2n+1, e.g. 16 to 33. Nodes are relinked using their cached hash rather
        // than calling hashCode again, and nodes landing in the same bucket end up in reversed
        // order.
        int newCapacity = oldCapacity * 2 + 1;
        HitboxStateEntry[] newTable = new HitboxStateEntry[newCapacity];

        this.threshold = (int)((newCapacity * loadFactor) / 100);
        this.table = newTable;

        HitboxStateEntry old;
        
        for (int i = oldCapacity ; i-- > 0 ;) {
            for (old = oldTable[i] ; old != null ; ) {
                HitboxStateEntry e = old;
                old = old.next;

                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }
        
        MemorySupport.release(oldTable);
        
        // The iterators are replaced so none carries an index or chain position taken from the old
        // table.
        MemorySupport.release(keysIter);
        keysIter = new KeyItr();
        
        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();
        
        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }


    public boolean put(HitboxPair key, boolean value){
        assert key != null;
        HitboxStateEntry tab[] = table;
        int hash = key.hashCode();
        // Masking the sign bit keeps the index non-negative, since % on a negative hashCode would
        // give a negative result.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        HitboxStateEntry e;
        boolean previous;
        
        // An existing key only has its value overwritten; the stored key is kept and no new node
        // is taken from the pool.
        for (e = tab[index] ; e != null ; e = e.next){
            if (e.hash == hash && e.key.equals(key)) {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }

        // The check runs before inserting, so with threshold 12 the thirteenth distinct key
        // rehashes first. The recursive put then recomputes the index against the new table, which
        // the local tab no longer refers to.
        if (count >= threshold) {
            rehash();
            return put(key, value);
        }

        e = myEntryPool.get();
        e.hash = hash;
        // The map keeps whatever duplicate returns, and remove later passes that same object to
        // release.
        e.key = myKeysMemory.duplicate(key);
        e.value = value;
        e.next = tab[index];
        tab[index] = e;
        count++;
        // A newly added key reports false as its previous value, the same result as an existing
        // key whose old value was false.
        return false;
    }

    public boolean remove(HitboxPair key){
        assert key != null;
        HitboxStateEntry tab[] = table;
        int hash = key.hashCode();
        int index = (hash & 0x7FFFFFFF) % tab.length;
        HitboxStateEntry e = tab[index];
        
        // prev trails e, so the matching node can be unlinked from mid-chain or, when prev is
        // null, from the bucket head.
        for (HitboxStateEntry prev = null ; e != null ; prev = e, e = e.next) {
            if (e.hash == hash && e.key.equals(key)) {
                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }
                count--;
                // The value is read before recycle, because recycle runs resetToNew on the node
                // and clears it.
                boolean value = e.value;
                myKeysMemory.release(e.key);
                myEntryPool.recycle(e);
                return value;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{ ");

        String sep = "";
        // Reuses the map's shared entry iterator; output lists buckets from the highest index
        // down, e.g. { k1 = true, k2 = false }.
        entriesIter.reset();
        
        while (entriesIter.hasNext()) {
            HitboxStateEntry e = entriesIter.next();
            sb.append(sep);
            sb.append(e.key).append(" = ").append(e.value);
            sep = ", ";
        }

        sb.append(" }");
        return sb.toString();
    }
    




    // 
    // Utls
    //

    private HitboxStateEntry getEntryByKey(HitboxPair key) {
        HitboxStateEntry tab[] = table;
        int hash = key.hashCode();
        int index = (hash & 0x7FFFFFFF) % tab.length;
        HitboxStateEntry e;
        
        for (e = tab[index]; e != null; e = e.next) {
            if (e.hash == hash && e.key.equals(key)) {
                return e;
            }
        }
        
        return null;
    }




    // 
    // Iterators
    //

    private final class KeyItr implements GenericIterator<HitboxPair> {

        private Itr iterator;

        public KeyItr() {
            iterator = new Itr();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public HitboxPair next() {
            return iterator.next().key;
        }

        @Override
        public void remove() {
            iterator.remove();
        }

        public void reset() {
            iterator.reset();
        }
    }

    private final class ValueItr {

        private Itr iterator;

        public ValueItr() {
            iterator = new Itr();
        }

    }

    private final class Itr implements GenericIterator<HitboxStateEntry> {

        /**
         * entry holds the next node to return, or null when the iterator must scan downward from
         * index for a non-empty bucket.
         */
        protected HitboxStateEntry entry;
        protected int     index;

        public void reset() {
            entry = null;
            // Starting at table.length with a post-decrement test makes table.length - 1 the first
            // bucket examined.
            index = table.length;
        }

        public boolean hasNext() {

            boolean found = true;

            // hasNext leaves the found node in entry, so a following next returns it without
            // scanning again, and repeated hasNext calls skip nothing.
            if (entry == null) {
                for (;;) {
                    if (index-- <= 0) {
                        found = false;
                        break;
                    }
                    else if ((entry = table[index]) != null) {
                        break;
                    }
                }
            }

            return found;
        }

        public HitboxStateEntry next() {
            // When hasNext was not called first, next performs the same downward scan itself; it
            // throws once every bucket has been passed.
            if (entry == null) {
                while (index-- > 0 && ((entry = table[index]) == null));
            }
            if (entry != null) {
                HitboxStateEntry e = entry;
                entry = e.next;
                return e;
            }
            throw new RuntimeException("no more elements");
        }

        public void remove() {
            throw new RuntimeException("not implemented");
        }

    }
    
}
