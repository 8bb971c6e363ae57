package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Map of shapes used by the GLShapeCache implementation
 * @note Not thread safe!
 */
public class GLShapeCacheMap {

    /**
     * The table is rehashed when its size exceeds this threshold.  (The
     * value of this field is capacity * loadFactor / 100.)
     */
    private int threshold;

    /**
     * The load factor for the hashtable, in percent.
     */
    private int loadFactor;

    /**
     * The number of elements in the hashtable.
     */
    private int count;

    /**
     * The table [hashes to the PurgeableGLShape's]
     */
    GLShapeCacheEntry[] table;

	/**
	 * Create a new Map using the default values for loadFactor, capacity and pool size with key memory strategy
	 * @see #GLShapeCacheMap(int, int, int, com.norrolio.support.IntMemoryStrategy)
	 * @param keysMemory strategy used to clone and release keys
	 */
    public GLShapeCacheMap( IntMemoryStrategy keysMemory ) {
        // Defaults: 101 buckets, 75% load factor (threshold 75), pool of 100 entries.
        this( 101, 75, 100, keysMemory );
    }

	/**
	 * Creates a new, empty Map with the given capacity and load factor.
	 *
	 * @param initialCapacity the initial capacity of the container
	 * @param loadFactor the load factor used to trigger re-hashing when the capacity is no longer sufficient
	 * @param entryPoolSize size of pre-allocated entry pool (for performance!)
	 * @param keysMemory strategy used to clone and release keys
	 */
	public GLShapeCacheMap( int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory ) {
        if ( ( initialCapacity <= 0 ) || ( loadFactor <= 0 ) ) {
            throw new IllegalArgumentException();
        }

	    myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new GLShapeCacheEntry[initialCapacity];
        // Percent load factor: 101 * 75 / 100 = 75 entries before the first rehash.
        threshold = initialCapacity * loadFactor / 100;
		myEntryPool = new GLShapeCacheEntryPool( entryPoolSize );
    }

	/**
     * Returns the number of key-value mappings in this Map.
     *
     * @return the number of element in this map
     */
    public int size() {
        return count;
    }

	/**
	 * Provides a shared iterator over the entries of this Map
	 *
	 * @return an iterator over the entries of this Map
	 */
	public GenericIterator<GLShapeCacheEntry> entries() {
		// Shared iterator: each call resets and returns the same object, so nested walks over
		// entries interfere.
		entriesIter.reset();
		return entriesIter;
	}

    /**
     * Returns the value stored for the given key, or null if there is none
     */
    public PurgeableGLShape get( int key ) {
        GLShapeCacheEntry e = getEntryByKey( key );
	    PurgeableGLShape found = null;
		if ( e != null ) {
			found = e.value;
		}
        return found;
    }

    /**
     * Rehashes the contents of the vector into a larger hashtable. The size of the new hash table is 2
	 * times the size of the old hash table plus one
     */
    @SuppressWarnings( {
            "unchecked"
    })
    protected void rehash() {
        int oldCapacity = table.length;
        GLShapeCacheEntry[] oldTable = table;
	    // Odd capacity keeps the modulo bucket spread even: 101 becomes 203, threshold 152.
	    int newCapacity = oldCapacity * 2 + 1;
	    GLShapeCacheEntry[] newTable = new GLShapeCacheEntry[newCapacity];
        threshold = ( loadFactor * newCapacity ) / 100;
        table = newTable;

        // Walking buckets and prepending reverses chain order, which lookups do not depend on.
        for ( int i = oldCapacity; i-- > 0; ) {
            for ( GLShapeCacheEntry old = oldTable[i]; old != null; ) {
                GLShapeCacheEntry e = old;
                old = old.next;
                // The sign bit is masked so negative keys still map to a non-negative bucket.
                int index = ( e.hash & 0x7FFFFFFF ) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

	    // release the state
	    MemorySupport.release( oldTable );

        // release/create value/key iterators
        MemorySupport.release( keysIter );
        // The iterators are recreated as well because they read table.length when reset.
        keysIter = new KeyItr();
        MemorySupport.release( valuesIter );
        valuesIter = new ValueItr();
	    MemorySupport.release( entriesIter );
	    entriesIter = new Itr();
    }

    /**
     * Adds the Key/Value supplied to this Map.
     *
     * @param key   the new key to add to the Map
     * @param value the new value to add to the Map
     * @return the current value for that key (if it already existed!)
     * @see Object#equals
     * @see Object#hashCode
     */
    @SuppressWarnings( {
            "unchecked"
    }  )
    public PurgeableGLShape put( int key, PurgeableGLShape value ) {

        // Makes sure the key is not already in the hashtable with optimized access to the table and hash
        GLShapeCacheEntry[] tab = table;
        int hash = key;
        int index = ( hash & 0x7FFFFFFF ) % tab.length;
        GLShapeCacheEntry e = tab[index];

        PurgeableGLShape previous;

        // search for the key
        for ( ; e != null; e = e.next ) {
            // A matching key only swaps the value; the old value is returned to the caller and
            // count is unchanged.
            if ( ( e.hash == hash ) && ( e.key == key ) ) {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }
        // The threshold is checked before inserting, so count can reach threshold and still
        // trigger a rehash on the next new key.
        if ( count >= threshold ) {
            // rehash() will rehash the hashtable into a new hashtable but then we call
            // the put() again for the same key/value to insert in the new table thus introducing
            // a slight inefficiency.
            // Rehash the table if the threshold is exceeded
            rehash();
            // Recursion into the larger table recomputes the bucket index, which changed with the
            // new capacity.
            previous = put( key, value );
        } else {
            // insert the key/value to hash
            e = myEntryPool.get();
            e.hash = hash;
            // Stored key comes from the memory strategy, while hash keeps the raw key.
            e.key = myKeysMemory.duplicate( key );
            e.value = value;
            e.next = tab[index];
            tab[index] = e;
            count++;
            // nothing substitute
            previous = null;
        }
        return previous;
    }

    /**
     * Removes the given key from the Map.
     *
     * @param key key to remove
     * @return the value associated with the key, if no value was associated with the given key then <code>null</code> is returned
     */
    public PurgeableGLShape remove( int key ) {
        GLShapeCacheEntry[] tab = table;
        int hash = key;
	    int index = ( hash & 0x7FFFFFFF ) % tab.length;
	    GLShapeCacheEntry e = tab[index];

        for ( GLShapeCacheEntry prev = null; e != null; prev = e, e = e.next ) {
            if ( ( e.hash == hash ) && ( e.key == key ) ) {

                PurgeableGLShape value;

                if ( prev != null ) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }
                count--;
	            value = e.value;

				// Key is released before the entry is recycled, since recycling resets the entry's
				// fields.
				myKeysMemory.release( e.key );
				// The value is not released; ownership passes back to the caller through the
				// return value.
				myEntryPool.recycle( e );

                return value;
            }
        }
        return null;
    }

    /**
     * Removes the key and value pair from this map. <br>
     * Keys are released, values are left untouched.
     */
	public void clear() {
		clear( null );
	}

    /**
     * Removes the key and value pair from this map. <br>
     * Keys are released, values are sent to the deleter (if given). There is no need to call values iterator.
     * @param deleter a deleter implementation used to delete all values (may be null)
     */
    public void clear( Deleter<PurgeableGLShape> deleter ) {
        GLShapeCacheEntry[] tab = table;
	    int index = tab.length;
	    // Buckets are emptied in place; the table keeps its grown capacity after clear.
	    while ( --index >= 0 ) {
            GLShapeCacheEntry e = tab[index];
            while ( e != null ) {
                // The next link is read first, since recycling resets it to null.
                GLShapeCacheEntry next = e.next;
                myKeysMemory.release( e.key );
                if ( deleter != null ) {
                    deleter.delete( e.value );
                }
                myEntryPool.recycle( e );
                e = next;
            }
            tab[index] = null;
        }
        count = 0;
    }

	/**
	 * Convert map to string for debugging.
	 */
    public String toString() {
        final StringBuilder sb = new StringBuilder( "{ " );
        String sep = "";
        // Uses the shared entries iterator, so calling toString during an entries() walk resets
        // that walk.
        final Itr iter = entriesIter;
        iter.reset();
        while ( iter.hasNext() ) {
            final GLShapeCacheEntry e = iter.next();
            sb.append( sep );
            sb.append( e.key );
            sb.append( " = " );
            sb.append( e.value );
            sep = ", ";
        }
        sb.append( " }" );
        return sb.toString();
    }

	private GLShapeCacheEntry getEntryByKey( int key ) {
		GLShapeCacheEntry[] tab = table;
		int hash = key;
		int index = ( hash & 0x7FFFFFFF ) % tab.length;
		GLShapeCacheEntry e = tab[index];
		for ( ; e != null; e = e.next ) {
			if ( ( e.hash == hash ) && ( e.key == key ) ) {
				return e;
			}
		}
		return null;
	}

	// iterators
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();

    // pool of map entries
    private GLShapeCacheEntryPool myEntryPool;
	// memory strategy used to clone and release keys
    private IntMemoryStrategy myKeysMemory;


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

    }

    private final class ValueItr implements GenericIterator<PurgeableGLShape> {
        private Itr iterator = new Itr();

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public PurgeableGLShape next() {
            return iterator.next().value;
        }

        @Override
        public void remove() {
            iterator.remove();
        }

    }

    /**
     * The iterator generates the data for all the iterators
     */
    private final class Itr implements GenericIterator<GLShapeCacheEntry> {
        protected GLShapeCacheEntry entry;
        protected int index;

        public boolean hasNext() {
            // A pending chain entry means more remain; otherwise step index down to the next
            // non-empty bucket.
            if ( entry != null ) {
            } else {
                do {
                    if ( index-- <= 0 ) {
                        return false;
                    }
                } while ( ( entry = table[index] ) == null );
            }
            return true;
        }

        public GLShapeCacheEntry next() {
            if ( entry == null ) {
                // Same bucket scan as hasNext(), so next() also works when hasNext() was not
                // called first.
                while ( ( index-- > 0 ) && ( ( entry = table[index] ) == null ) ) {
                }
            }
            if ( entry != null ) {
                GLShapeCacheEntry e = entry;
                entry = e.next;

                return e;
            }
            throw new RuntimeException( "no more elements" );
        }

        public void remove() {

	        throw new RuntimeException( "not implemented" );

        }

	    public void reset() {
		    entry = null;
			// Walks buckets from the top down, so order differs from insertion order and changes
			// after a rehash.
			index = table.length;
	    }
    }
}
