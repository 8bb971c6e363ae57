package com.norrolio.runtime;

import com.norrolio.render.gl.GLTexture;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Map of textures keyed by int id
 * @note Not thread safe!
 */
public class GLTextureRegistryMap {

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
     * The table [hashes to the GLTexture's]
     */
    GLTextureRegistryMapEntry[] table;

	/**
	 * Create a new Map using the default values for loadFactor, capacity and pool size with key memory strategy
	 * @see #GLTextureRegistryMap(int, int, int, com.norrolio.support.IntMemoryStrategy)
	 * @param keysMemory strategy used to clone and release keys
	 */
    public GLTextureRegistryMap( IntMemoryStrategy keysMemory ) {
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
	public GLTextureRegistryMap( int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory ) {
        if ( ( initialCapacity <= 0 ) || ( loadFactor <= 0 ) ) {
            throw new IllegalArgumentException();
        }

	    myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
        table = new GLTextureRegistryMapEntry[initialCapacity];
        // Percent load factor: 101 * 75 / 100 = 75 textures before the first rehash.
        threshold = initialCapacity * loadFactor / 100;
		myEntryPool = new GLTextureRegistryMapEntryPool( entryPoolSize );
    }


	/**
	 * Provides a shared iterator over the values of this Map
	 *
	 * @return an iterator over the values of this Map
	 */
	public GenericIterator<GLTexture> values() {
		// Shared iterator: each call restarts the same object, so two value walks cannot run at
		// once.
		valuesIter.reset();
		return valuesIter;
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
        GLTextureRegistryMapEntry[] oldTable = table;
	    // Doubling plus one keeps capacity odd: 101 becomes 203, threshold 152.
	    int newCapacity = oldCapacity * 2 + 1;
	    GLTextureRegistryMapEntry[] newTable = new GLTextureRegistryMapEntry[newCapacity];
        threshold = ( loadFactor * newCapacity ) / 100;
        table = newTable;

        // Chains are rebuilt by prepending, so entry order within a bucket reverses.
        for ( int i = oldCapacity; i-- > 0; ) {
            for ( GLTextureRegistryMapEntry old = oldTable[i]; old != null; ) {
                GLTextureRegistryMapEntry e = old;
                old = old.next;
                // Masking the sign bit keeps negative keys in a valid bucket.
                int index = ( e.hash & 0x7FFFFFFF ) % newCapacity;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }

	    // release the state
	    MemorySupport.release( oldTable );

        // release/create value/key iterators
        MemorySupport.release( keysIter );
        keysIter = new KeyItr();
        MemorySupport.release( valuesIter );
        // A new ValueItr replaces the one handed out by values(), so callers must call values()
        // again after a put that rehashes.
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
    public GLTexture put( int key, GLTexture value ) {

        // Makes sure the key is not already in the hashtable with optimized access to the table and hash
        GLTextureRegistryMapEntry[] tab = table;
        int hash = key;
        int index = ( hash & 0x7FFFFFFF ) % tab.length;
        GLTextureRegistryMapEntry e = tab[index];

        GLTexture previous;

        // search for the key
        for ( ; e != null; e = e.next ) {
            // An existing key only swaps the value; count stays the same and the old texture is
            // returned.
            if ( ( e.hash == hash ) && ( e.key == key ) ) {
                previous = e.value;
                e.value = value;
                return previous;
            }
        }
        // Checked before inserting, so the insertion that meets the threshold triggers the rehash.
        if ( count >= threshold ) {
            // rehash() will rehash the hashtable into a new hashtable but then we call
            // the put() again for the same key/value to insert in the new table thus introducing
            // a slight inefficiency.
            // Rehash the table if the threshold is exceeded
            rehash();
            // Recursion repeats the lookup in the larger table with the new bucket index.
            previous = put( key, value );
        } else {
            // insert the key/value to hash
            e = myEntryPool.get();
            e.hash = hash;
            // Stored key comes from the memory strategy; hash keeps the raw key for comparisons.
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
    public GLTexture remove( int key ) {
        GLTextureRegistryMapEntry[] tab = table;
        int hash = key;
	    int index = ( hash & 0x7FFFFFFF ) % tab.length;
	    GLTextureRegistryMapEntry e = tab[index];

        for ( GLTextureRegistryMapEntry prev = null; e != null; prev = e, e = e.next ) {
            if ( ( e.hash == hash ) && ( e.key == key ) ) {

                GLTexture value;

                if ( prev != null ) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }
                count--;
	            value = e.value;

				// Key is released before recycling, since recycling resets the entry.
				myKeysMemory.release( e.key );
				myEntryPool.recycle( e );

                // The texture itself is not released; the caller owns the returned value.
                return value;
            }
        }
        return null;
    }

	/**
	 * Convert map to string for debugging.
	 */
    public String toString() {
        final StringBuilder sb = new StringBuilder( "{ " );
        String sep = "";
        // Reuses the shared entries iterator, restarting any walk in progress over it.
        final Itr iter = entriesIter;
        iter.reset();
        while ( iter.hasNext() ) {
            final GLTextureRegistryMapEntry e = iter.next();
            sb.append( sep );
            sb.append( e.key );
            sb.append( " = " );
            sb.append( e.value );
            sep = ", ";
        }
        sb.append( " }" );
        return sb.toString();
    }

	// iterators
    private KeyItr keysIter = new KeyItr();
    private ValueItr valuesIter = new ValueItr();
    private Itr entriesIter = new Itr();

    // pool of map entries
    private GLTextureRegistryMapEntryPool myEntryPool;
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

    private final class ValueItr implements GenericIterator<GLTexture> {
        private Itr iterator = new Itr();

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public GLTexture next() {
            return iterator.next().value;
        }

        @Override
        public void remove() {
            iterator.remove();
        }

	    public void reset() {
		    iterator.reset();
	    }
    }

    /**
     * The iterator generates the data for all the iterators
     */
    private final class Itr implements GenericIterator<GLTextureRegistryMapEntry> {
        protected GLTextureRegistryMapEntry entry;
        protected int index;

        public boolean hasNext() {
            // A pending chain entry means more remain; otherwise move down to the next non-empty
            // bucket.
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

        public GLTextureRegistryMapEntry next() {
            if ( entry == null ) {
                // Repeats the bucket scan so next() works even without a prior hasNext().
                while ( ( index-- > 0 ) && ( ( entry = table[index] ) == null ) ) {
                }
            }
            if ( entry != null ) {
                GLTextureRegistryMapEntry e = entry;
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
			// Iteration goes from the last bucket to the first, so order is not insertion order.
			index = table.length;
	    }
    }
}
