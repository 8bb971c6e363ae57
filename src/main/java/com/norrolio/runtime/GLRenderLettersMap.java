/*
 * Maps single char keys to GLFontRenderLetterDescriptor values with a chained hash table indexed
 * by the char code modulo the table length. Both put and getEntryByKey locate a bucket this way
 * and match on stored hash and key. Inserted entries are taken from a GLRenderLettersMapEntryPool
 * and linked at the head of their chain. Once count has reached threshold, the next new key makes
 * rehash enlarge the table, relink all entries and recreate the iterator objects, which read the
 * table field directly.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.GLFontRenderLetterDescriptor;
import com.norrolio.support.CharMemoryStrategy;
import com.norrolio.support.MemorySupport;

/***
 * Map for GLFontRenderLetterDescriptor
 * 
 */
public class GLRenderLettersMap {


	/**
	 * Creates a map with the given capacity, load factor (in percent) and entry pool size.
	 */
	public GLRenderLettersMap(int initialCapacity, int loadFactor, int entryPoolSize, CharMemoryStrategy keysMemory) {
		// A zero capacity would make the modulo in put and get divide by zero; the pool size and
		// keysMemory are passed on without checks.
		if (initialCapacity <= 0 || loadFactor <= 0) {
			throw new IllegalArgumentException();
		}
		
		myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new GLRenderLettersMapEntry[initialCapacity];
        // Integer percent math: 101 buckets at 75 give 7575 / 100 = 75, and 1 bucket at 75 gives
        // 0, which makes the first put rehash.
        threshold = (initialCapacity * loadFactor) / 100;
        
        myEntryPool = new GLRenderLettersMapEntryPool(entryPoolSize);
	}

	public GLRenderLettersMap(CharMemoryStrategy keysMemory) {
		this(101, 75, 100, keysMemory);
	}
	
	/**
	 * A null result does not tell an absent key from one stored with a null value.
	 */
	public GLFontRenderLetterDescriptor get(char key) {
		GLRenderLettersMapEntry e = getEntryByKey(key);
		GLFontRenderLetterDescriptor result = null;
		if (e != null) {
			result = e.value;
		}
		return result;
	}
	
	/**
	 * Rehashes the contents of the map. Needs to ensure to release everything memory
	 */
	protected void rehash() {
        int oldCapacity = table.length;
        GLRenderLettersMapEntry[] oldTable = table;

        int newCapacity = oldCapacity * 2 + 1;
        GLRenderLettersMapEntry[] newTable = new GLRenderLettersMapEntry[newCapacity];

        // The new size is 2n + 1 and the threshold follows it: 203 buckets at 75 give 152.
        threshold = (newCapacity * loadFactor) / 100;
        table = newTable;

        // Relinks each existing entry at the head of its new bucket rather than copying it, so
        // chains may come out in a different order.
        for (int oldIndex = oldCapacity; oldIndex-- > 0; ) {
            
        	for (GLRenderLettersMapEntry old = oldTable[oldIndex]; old != null; ) {
                GLRenderLettersMapEntry e = old;
                old =old.next;
                
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }
        
        /* release the old memory, because it's not needed anymore */
        
        MemorySupport.release(oldTable);
        
        /* release all memory for the various iterators */
        
        MemorySupport.release(keysIter); keysIter = new KeyItr();
        MemorySupport.release(valuesIter); valuesIter = new ValueItr();
        MemorySupport.release(entriesIter); entriesIter = new Itr();        
    }
    
    
	/**
	 * Returns the replaced value, or null when the key was new; an update does not change count.
	 */
	public GLFontRenderLetterDescriptor put(char key, GLFontRenderLetterDescriptor value) {

		GLRenderLettersMapEntry e;
        GLFontRenderLetterDescriptor previous;
        
        // Makes sure the key is not already in the hashMap.
        GLRenderLettersMapEntry tab[] = table;
        // A char code is 0..65535, so the mask below is a no-op; with 101 buckets 'A' (65) and 166
        // collide in bucket 65.
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }

        // Tested before adding, so at threshold 75 the 76th distinct key grows the table; updates
        // never do.
        if (count >= threshold) {
            // Rehash the table if the threshold is exceeded
            rehash();
            // The recursive call recomputes tab and index for the grown table and rehashes again
            // if count still reaches the new threshold.
            return put(key, value);
        } else {
            // Creates the new entry.
            e = myEntryPool.get();
            e.hash = hash;
            // The entry keeps whatever the key strategy returns; getEntryByKey compares it with
            // ==.
            e.key = myKeysMemory.duplicate(key);
            e.value = value;
            e.next = tab[index];
            tab[index] = e;
            count ++;

            previous = null;
        }

        return previous;		
	
	}
	
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder("{ ");
        String sep = "";
        // Resets the shared entries iterator, so printing begins at the last bucket; an empty map
        // gives "{  }".
        entriesIter.reset();
        while (entriesIter.hasNext()) {
            GLRenderLettersMapEntry e = entriesIter.next();
            sb.append(sep);
            sb.append(e.key);
            sb.append(" = ");
            sb.append(e.value);
            sep = ", ";
        }
        sb.append(" }");
        return sb.toString();
    }

    private GLRenderLettersMapEntry getEntryByKey(char key) {
        GLRenderLettersMapEntry tab[] = table;
        int hash = (key);
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for (GLRenderLettersMapEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                return e;
            }
        }
        return null;
    }
    
    /**
     * Visits buckets from table.length - 1 down to 0 and each chain in link order; index starts at
     * 0, so reset must come first.
     */
    private final class Itr  
    implements GenericIterator<GLRenderLettersMapEntry> {
        protected GLRenderLettersMapEntry entry;
        protected int index ;


        public boolean hasNext() {
            if (entry != null) {
                return true;
            }
            // Stops on the first non-empty bucket with its head left in entry for next to return.
            while (index-- > 0) {
                if ((entry = table[index]) != null) {
                    return true;
                }
            }
            return false;
        }
        public GLRenderLettersMapEntry next() {
            if (entry == null) {
                while ((index-- > 0) && ((entry = table[index]) == null));
            }
            if (entry != null) {
                GLRenderLettersMapEntry e = entry;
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
    
    private final class ValueItr 
    implements GenericIterator<GLFontRenderLetterDescriptor> {
        
    private Itr iterator;

    
        ValueItr() {
            iterator = new Itr(); 
        }
        public boolean hasNext() {
            return iterator.hasNext();
        }
        public GLFontRenderLetterDescriptor next() {
            return iterator.next().value;
        }
        public void remove() {
           iterator.remove(); 
        }
        
 
       
    }//end of private class ValueItr
    
    private final class KeyItr {
       
        private Itr iterator;

            
                KeyItr() {
                    iterator = new Itr(); 
                }
                
        }//end of private class KeyItr

	private CharMemoryStrategy myKeysMemory;
	private GLRenderLettersMapEntryPool myEntryPool;
	
	/**
	 * Count of stored entries; only the insert branch of put increments it, and rehash keeps it
	 * unchanged.
	 */
	private int count;
    private int threshold;

    private int loadFactor;

    
    /**
     * Current values
     */
    private ValueItr valuesIter = new ValueItr();

    /**
     * Hashtable buckets, each holding a collision list.
     */
    GLRenderLettersMapEntry table[];
   
    /**
    * Entries iterator for the map
    */
   private Itr entriesIter = new Itr();
   
   /**
    * Single key iterator for the map
    */
   private KeyItr keysIter = new KeyItr();

}
