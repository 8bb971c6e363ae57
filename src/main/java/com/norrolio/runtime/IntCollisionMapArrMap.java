/*
 * Maps int keys to CollisionMap arrays through a chained hash table, where a key's bucket is the
 * key with its sign bit cleared, modulo the table length. put searches the key's chain and
 * overwrites the value on a match. Otherwise it takes a node from the entry pool, stores the key
 * as returned by the IntMemoryStrategy's duplicate, and links the node at the chain head. get and
 * containsKey use the same lookup. When count has reached threshold, put first calls rehash, which
 * grows the table to 2n+1 buckets and relinks every node; toString walks all entries with the
 * shared Itr after resetting it.
 */
package com.norrolio.runtime;

import LorlaTro.tools.CollisionMap;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntCollisionMapArrMap {

    /**
     * count is the number of stored entries. threshold is the count at which the next new key
     * triggers rehash: table length times loadFactor, divided by 100.
     */
    private int count, threshold;

    /**
     * A percentage, not a fraction: 75 means the table grows once entries reach 75% of the bucket
     * count, with integer division rounding down.
     */
    private int loadFactor;

    private IntCollisionMapArrEntryPool myEntryPool;

    /**
     * Each slot heads a singly linked chain through next and is null when the bucket is empty; its
     * length is the modulus for every index computation.
     */
    IntCollisionMapArrEntry table[];

    private IntCollisionMapArrMap.KeyItr keysIter = new KeyItr();

    private IntCollisionMapArrMap.ValueItr valuesIter = new ValueItr();

    private IntCollisionMapArrMap.Itr entriesIter = new Itr();

    private IntMemoryStrategy myKeysMemory;

    /**
     * The other constructor's defaults of 101 buckets and loadFactor 75 give threshold 7575 / 100
     * = 75. A loadFactor small enough to make threshold 0 is accepted, and the first put then
     * rehashes at once because 0 >= 0.
     */
    public IntCollisionMapArrMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
        if (initialCapacity <= 0 || loadFactor <= 0) {
            throw new IllegalArgumentException();
        }
        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new IntCollisionMapArrEntry[initialCapacity];
        threshold = (initialCapacity * loadFactor) / 100;
        myEntryPool = new IntCollisionMapArrEntryPool(entryPoolSize);
    }

    public IntCollisionMapArrMap(IntMemoryStrategy keysMemory) {
        this(101, 75, 100, keysMemory);
    }

    public boolean containsKey(int key) {
        return (getEntryByKey(key) != null);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value; containsKey
     * tells the two apart.
     */
    public CollisionMap[] get(int key) {
        IntCollisionMapArrEntry e = getEntryByKey(key);
        CollisionMap[] result = null;
        if (e != null) {
            result = e.value;
        }
        return result;
    }

    /**
     * Worked sizes: 101 buckets become 203, and threshold becomes 203 * 75 / 100 = 152. Indexes
     * are recomputed against the new length, so a node may land in a different bucket than before.
     */
    protected void rehash() {
        int oldCapacity = table.length;
        IntCollisionMapArrEntry oldTable[] = table;

        int newCapacity = oldCapacity * 2 + 1;
        IntCollisionMapArrEntry newTable[] = new IntCollisionMapArrEntry[newCapacity];

        threshold = (int) ((newCapacity * loadFactor) / 100);
        table = newTable;

        int index;
        // Walks the old buckets from the top down and pushes each node onto the head of its new
        // chain, so nodes that share a new bucket end up in reverse order of visit.
        for (int i = oldCapacity; i-- > 0;) {
            for (IntCollisionMapArrEntry old = oldTable[i]; old != null;) {
                IntCollisionMapArrEntry e = old;
                // Saves the successor before e.next is overwritten below; without this, the rest
                // of the old chain would be lost.
                old = old.next;

                index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // The old table and the three cached iterators are passed to MemorySupport.release, and
        // the iterators are rebuilt against the current table.
        MemorySupport.release(oldTable);

        MemorySupport.release(keysIter);
        keysIter = new KeyItr();

        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();

        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    public CollisionMap[] put(int key, CollisionMap[] value) {

        IntCollisionMapArrEntry tab[] = table;
        int hash = key;
        // Masking with 0x7FFFFFFF keeps the index non-negative: key -5 becomes 2147483643, and
        // 2147483643 % 101 = 29.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        // An existing key keeps its node and its stored key; only the value is replaced, and the
        // previous value is returned.
        for (IntCollisionMapArrEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                CollisionMap[] old = e.value;
                e.value = value;
                return old;
            }
        }

        // Only a new key can grow the table. Because tab and index were computed for the old
        // table, the call starts over, and if the grown threshold is still not above count, the
        // recursion rehashes again.
        if (count >= threshold) {
            rehash();
            return put(key, value);
        }
        // A new key returns null, the same result as replacing a null value. The node is pushed at
        // the chain head, so the newest key in a bucket is found first.
        IntCollisionMapArrEntry e = myEntryPool.get();
        e.hash = hash;
        e.key = myKeysMemory.duplicate(key);
        e.value = value;
        e.next = tab[index];
        tab[index] = e;
        ++count;
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        String sep = "";
        for (entriesIter.reset(); entriesIter.hasNext();) {
            IntCollisionMapArrEntry e = entriesIter.next();
            sb.append(sep);
            sb.append(e.key);
            sb.append(" = ");
            sb.append(e.value);
            sep = ", ";
        }
        sb.append(" }");
        return sb.toString();
    }

    /**
     * Lookup shared by get and containsKey. A node matches only when both its stored hash and its
     * stored key equal the argument, and the hash is the key itself.
     */
    private IntCollisionMapArrEntry getEntryByKey(int key) {
        IntCollisionMapArrEntry tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (IntCollisionMapArrEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                return e;
            }
        }
        return null;
    }

    private final class KeyItr implements IntIterator {

        private Itr iterator = new Itr();

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public int next() {
            return iterator.next().key;
        }

    }

    private final class ValueItr implements GenericIterator<CollisionMap[]> {

        private Itr iterator = new Itr();

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public CollisionMap[] next() {
            return iterator.next().value;
        }

        /**
         * Forwards to Itr.remove, which throws RuntimeException.
         */
        public void remove() {
            iterator.remove();
        }

    }

    /**
     * Traversal state is a bucket index counting down from table.length plus the pending node in
     * the current chain. reset must run before a pass, since index starts at 0 and an Itr that was
     * never reset reports no elements.
     */
    private final class Itr implements GenericIterator<IntCollisionMapArrEntry> {

        protected IntCollisionMapArrEntry entry;

        protected int index;

        public boolean hasNext() {
            if (entry == null) {
                // Steps index down past empty buckets until one has a head node or index reaches
                // 0. The found head stays in entry, so a following next returns it without
                // scanning.
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
                if (entry == null) {
                    return false;
                }
            }
            return true;
        }

        public IntCollisionMapArrEntry next() {
            // Scans here as well when hasNext was skipped, then hands out entry and advances along
            // its chain; an exhausted walk throws RuntimeException.
            if (entry == null) {
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
            }
            if (entry == null) {
                throw new RuntimeException("no more elements");
            }
            IntCollisionMapArrEntry e = entry;
            entry = e.next;
            return e;
        }

        public void reset() {
            entry = null;
            index = table.length;
        }

        public void remove() {
            throw new RuntimeException("not implemented");
        }

    }

}
