/*
 * Int-keyed chained hash table whose values are GLAnimationDescriptor objects. A key serves as its
 * own hash, and its bucket is the key with the sign bit cleared, modulo the table length. put
 * updates a matching node in place or links a pooled node at the chain head, storing the key
 * produced by the IntMemoryStrategy's duplicate. Inserting a new key once count has reached
 * threshold first triggers rehash, which grows the table to 2n+1 buckets. get follows the same
 * chain lookup, and toString resets the shared Itr before walking every entry.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLAnimationDescriptor;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntGLAnimationDescriptorMap {

    /**
     * count tracks stored nodes; threshold is capacity * loadFactor / 100, and a new key arriving
     * when count is already at threshold forces a rehash.
     */
    private int count, threshold;

    /**
     * Whole-number percentage, so 75 means 75% full, with integer division truncating the
     * threshold.
     */
    private int loadFactor;

    private IntGLAnimationDescriptorEntryPool myEntryPool;

    /**
     * Buckets of singly linked chains joined through next; a null slot is an empty bucket.
     */
    IntGLAnimationDescriptorEntry table[];

    private IntGLAnimationDescriptorMap.KeyItr keysIter = new KeyItr();

    private IntGLAnimationDescriptorMap.ValueItr valuesIter = new ValueItr();

    private IntGLAnimationDescriptorMap.Itr entriesIter = new Itr();

    private IntMemoryStrategy myKeysMemory;

    /**
     * Both capacity and loadFactor must be positive. A small product can still yield threshold 0,
     * in which case the first put grows the table before inserting.
     */
    public IntGLAnimationDescriptorMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
        if (initialCapacity <= 0 || loadFactor <= 0) {
            throw new IllegalArgumentException();
        }
        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new IntGLAnimationDescriptorEntry[initialCapacity];
        threshold = (initialCapacity * loadFactor) / 100;
        myEntryPool = new IntGLAnimationDescriptorEntryPool(entryPoolSize);
    }

    /**
     * Capacity 11 with the fixed 75 percent gives threshold 825 / 100 = 8, and the first rehash
     * goes to 23 buckets with threshold 17.
     */
    public IntGLAnimationDescriptorMap(int initialCapacity, IntMemoryStrategy keysMemory) {
        this(initialCapacity, 75, 100, keysMemory);
    }

    /**
     * A null result means either no such key or a stored null value.
     */
    public GLAnimationDescriptor get(int key) {
        IntGLAnimationDescriptorEntry e = getEntryByKey(key);
        GLAnimationDescriptor result = null;
        if (e != null) {
            result = e.value;
        }
        return result;
    }

    /**
     * Bucket positions depend on the table length, so every node is reindexed: 11 buckets become
     * 23, and threshold becomes 23 * 75 / 100 = 17.
     */
    protected void rehash() {
        int oldCapacity = table.length;
        IntGLAnimationDescriptorEntry oldTable[] = table;

        int newCapacity = oldCapacity * 2 + 1;
        IntGLAnimationDescriptorEntry newTable[] = new IntGLAnimationDescriptorEntry[newCapacity];

        threshold = (int) ((newCapacity * loadFactor) / 100);
        table = newTable;

        int index;
        // Old buckets are drained from the highest index down, and each node is pushed onto the
        // head of its new bucket's chain.
        for (int i = oldCapacity; i-- > 0;) {
            for (IntGLAnimationDescriptorEntry old = oldTable[i]; old != null;) {
                IntGLAnimationDescriptorEntry e = old;
                // next is read before e.next is reassigned below, or the remainder of the old
                // chain would be cut off.
                old = old.next;

                index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

        // After relinking, the old array and the three iterator objects are passed to
        // MemorySupport.release, and fresh iterators are built over the new table.
        MemorySupport.release(oldTable);

        MemorySupport.release(keysIter);
        keysIter = new KeyItr();

        MemorySupport.release(valuesIter);
        valuesIter = new ValueItr();

        MemorySupport.release(entriesIter);
        entriesIter = new Itr();
    }

    public GLAnimationDescriptor put(int key, GLAnimationDescriptor value) {

        IntGLAnimationDescriptorEntry tab[] = table;
        int hash = key;
        // Clearing the sign bit keeps the remainder non-negative: key -5 gives 2147483643, and
        // 2147483643 % 11 = 8.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        // When the key is already present, only the value changes, and the old value is returned.
        for (IntGLAnimationDescriptorEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                GLAnimationDescriptor old = e.value;
                e.value = value;
                return old;
            }
        }

        // Growth happens only for a new key. tab and index still describe the old array, so the
        // call repeats in full, and it rehashes again while count is not below the new threshold.
        if (count >= threshold) {
            rehash();
            return put(key, value);
        }
        // Nodes come from myEntryPool. Returning null marks a fresh insertion, though a replaced
        // null value also returns null.
        IntGLAnimationDescriptorEntry e = myEntryPool.get();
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
            IntGLAnimationDescriptorEntry e = entriesIter.next();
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
     * Both get and put use this match rule: stored hash and stored key must each equal the
     * argument.
     */
    private IntGLAnimationDescriptorEntry getEntryByKey(int key) {
        IntGLAnimationDescriptorEntry tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (IntGLAnimationDescriptorEntry e = tab[index]; e != null; e = e.next) {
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

    private final class ValueItr implements GenericIterator<GLAnimationDescriptor> {

        private Itr iterator = new Itr();

        public boolean hasNext() {
            return iterator.hasNext();
        }

        public GLAnimationDescriptor next() {
            return iterator.next().value;
        }

        /**
         * Delegates to Itr.remove, which throws RuntimeException.
         */
        public void remove() {
            iterator.remove();
        }

    }

    /**
     * Holds a bucket index that counts down from table.length and the node waiting to be returned.
     * An Itr starts with index 0 and therefore sees nothing until reset runs.
     */
    private final class Itr implements GenericIterator<IntGLAnimationDescriptorEntry> {

        protected IntGLAnimationDescriptorEntry entry;

        protected int index;

        public boolean hasNext() {
            if (entry == null) {
                // Moves index down to the next bucket with a head node and leaves that head in
                // entry; it stops when index reaches 0.
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
                if (entry == null) {
                    return false;
                }
            }
            return true;
        }

        public IntGLAnimationDescriptorEntry next() {
            // Performs the same bucket scan when hasNext was not called. It throws
            // RuntimeException once no entry remains; otherwise it returns entry and steps along
            // the chain.
            if (entry == null) {
                while ((index-- > 0) && ((entry = table[index]) == null))
                    ;
            }
            if (entry == null) {
                throw new RuntimeException("no more elements");
            }
            IntGLAnimationDescriptorEntry e = entry;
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
