/*
 * Maps int keys to BasicSpriteLink values with a chained hash table that uses the key itself as
 * the hash and (key & 0x7FFFFFFF) % table.length as the bucket. Entries come from a
 * SpriteLinksMapEntryPool and go back to it on remove and clear. Stored keys pass through the
 * IntMemoryStrategy, duplicated on insert and released on removal. When count reaches threshold,
 * put calls rehash, which grows the table to 2n + 1 buckets and relinks the existing entries. Key
 * and entry iteration both walk the buckets from the last index down, following each chain.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntBasicSpriteLinkMap {

	SpriteLinksMapEntry table[];
	private IntMemoryStrategy myKeysMemory;
	private int count, threshold, loadFactor;
	private KeyItr keysIter = new KeyItr();
	private ValueItr valuesIter = new ValueItr();
	private Itr entriesIter = new Itr();
	private SpriteLinksMapEntryPool myEntryPool;
	
    public IntBasicSpriteLinkMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory){
        if ((initialCapacity <= 0) || (loadFactor <= 0)) throw new IllegalArgumentException();
        myKeysMemory = keysMemory;
        this.loadFactor = loadFactor;
       	table = new SpriteLinksMapEntry[ initialCapacity ];
        // Threshold is a percentage of the bucket count: with the defaults, 101 * 75 / 100 = 75
        // entries before the first rehash.
        threshold = ((initialCapacity * loadFactor) / 100);
        myEntryPool = new SpriteLinksMapEntryPool( entryPoolSize );
    }
    
    public IntBasicSpriteLinkMap( IntMemoryStrategy keysMemory ) {
    	// Defaults are 101 buckets, a 75 percent threshold and a pool of 100 entries.
    	this( 101, 75, 100, keysMemory );
    }
    

    public IntIterator keys(){
        // keysIter is shared, so each call restarts any earlier key iteration.
        keysIter.reset();
        return keysIter;
    }

    public boolean containsKey(int key){
        return getEntryByKey(key) != null;
    }

    public BasicSpriteLink get(int key){
        SpriteLinksMapEntry e = getEntryByKey(key);
        BasicSpriteLink result = null;
        if ( e != null ) {
        	result = e.value;
        }
        // Returns null both for a missing key and for a key stored with a null value; containsKey
        // tells the two apart.
        return result;
    }

    protected void rehash(){
        int oldCapacity = table.length;
        SpriteLinksMapEntry[] oldTable = table;
        // For example, 101 buckets become 203, and the threshold becomes 75 * 203 / 100 = 152.
        int newCapacity = (oldCapacity * 2)+1;
        SpriteLinksMapEntry[] newTable = new SpriteLinksMapEntry[newCapacity];
        threshold = (loadFactor * newCapacity)/100;
        table = newTable;
        for (int i = oldCapacity ; i-- > 0;) {
        	for ( SpriteLinksMapEntry old = oldTable[i]; old != null;) {
        		final SpriteLinksMapEntry e = old;
        		old = old.next;
        		// Each bucket is recomputed for the new length; pushing at the head reverses each
        		// chain's order.
        		int index = (e.hash & 0x7FFFFFFF) % newCapacity;
        		e.next = newTable[index];
        		newTable[index] = e;
        	}
        }
        MemorySupport.release( oldTable );
        MemorySupport.release( keysIter );
        // Fresh iterators are made so that none keeps a chain position or bucket count from the
        // old table.
        keysIter = new KeyItr();
        MemorySupport.release( valuesIter );
        valuesIter = new ValueItr();
        MemorySupport.release( entriesIter );
        entriesIter = new Itr();
    }

    public BasicSpriteLink put( int key, BasicSpriteLink value ){
        // Makes sure the key is not already in the hashtable.
        SpriteLinksMapEntry tab[] = table;
        int hash = key;
        // Clearing the sign bit keeps the modulo non-negative: with 101 buckets, key 205 lands in
        // bucket 3 and key -5 in bucket 29.
        int index = (hash & 0x7FFFFFFF) % tab.length;
        SpriteLinksMapEntry e;
        for(e = tab[index] ; e != null ; e = e.next) {
        	// An existing key keeps its entry and only its value is replaced, so count stays the
        	// same.
        	if ((e.hash == hash) && (e.key == key)) {
        		BasicSpriteLink oldValue = e.value;
        		e.value = value;
        		return oldValue;
        	}
        }

        BasicSpriteLink oldValue;
        if (count >= threshold) {
        	// Rehash the table if the threshold is exceeded
        	rehash();
        	// The recursive call recomputes the bucket against the enlarged table, since tab and
        	// index still refer to the old one.
        	oldValue = put(key, value);
        } else {
        	// Creates the new entry.
        	e = myEntryPool.get( );
        	e.hash = hash;
        	// The stored key is whatever the memory strategy returns, and lookups compare against
        	// it with ==.
        	e.key = myKeysMemory.duplicate( key );
        	e.value = value;
        	e.next = tab[index];
        	tab[index] = e;
        	count++;
        	oldValue = null;
        }

        // This is null for a new key, or the replaced value otherwise.
        return oldValue;
    }

    public BasicSpriteLink remove( int key) {
        SpriteLinksMapEntry tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        SpriteLinksMapEntry e = tab[index];
        BasicSpriteLink value = null;
        for(SpriteLinksMapEntry prev = null ; e != null ; prev = e, e = e.next) {
        	// prev tracks the entry before e, so a match is unlinked from mid-chain, or from the
        	// bucket head when prev is null.
        	if ((e.hash == hash) && (e.key == key)) {
        		if (prev != null) {
        			prev.next = e.next;
        		} else {
        			tab[index] = e.next;
        		}
        		count--;
        		value = e.value;
            	myKeysMemory.release( e.key );
        		myEntryPool.recycle( e );
        		break;
        	}
        }
        // Returns null when the key is absent; on a match the value is read before the entry is
        // recycled.
        return value;
    }

    public void clear() {
    	clear( null );
    }
    
    public void clear( Deleter< BasicSpriteLink > deleter ) {
        SpriteLinksMapEntry tab[] = table;
        for (int index = tab.length; --index >= 0;) {
        	for (SpriteLinksMapEntry e = tab[index]; e != null;) {
        		// The successor is read before the entry goes back to the pool, which may reuse or
        		// reset it.
        		SpriteLinksMapEntry v = e.next;
            	myKeysMemory.release( e.key );
        		if ( deleter != null ) {
        			deleter.delete( e.value );
        		}
        		myEntryPool.recycle( e );
        		e = v;
        	}
        	tab[index] = null;
        }
        // The bucket array keeps its size, so a cleared map does not rehash again until the
        // current threshold is reached.
        count = 0;
    }



	public String toString(){
		StringBuilder sb = new StringBuilder("{ ");
		String s = "";
		// Uses the shared entriesIter and restarts it; entries appear in bucket order from the
		// last bucket down.
		for ( entriesIter.reset(); entriesIter.hasNext(); ) {
			SpriteLinksMapEntry e = entriesIter.next();
			sb.append(s).append(e.key).append(" = ").append(e.value);
			s = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

    private SpriteLinksMapEntry getEntryByKey(int key){
        SpriteLinksMapEntry e;
        SpriteLinksMapEntry tab[] = table;
        int hash = key;
        int index = (hash & 0x7FFFFFFF) % tab.length;
        for(e = tab[index] ; e != null ; e = e.next) {
        	if ((e.hash == hash) && (e.key == key)) return e;
        } 
        return null;
    }

	private final class KeyItr implements IntIterator {

		private Itr iterator = new Itr();

		public final boolean hasNext(){
			return iterator.hasNext();
		}

		public final int next(){
			return iterator.next().key;
		}
		
		public final void reset(){
			iterator.reset();
		}
	}

	private final class ValueItr implements GenericIterator< BasicSpriteLink > {

		private Itr iterator = new Itr();

		public final boolean hasNext(){
			return iterator.hasNext();
		}

		public final BasicSpriteLink next(){
			return iterator.next().value;
		}

		public final void remove(){
			iterator.remove();
		}
	}

	private final class Itr implements GenericIterator< SpriteLinksMapEntry > {

		protected SpriteLinksMapEntry entry;
        protected int index;

        /**
         * A pending entry in the current chain counts first. Otherwise index steps down until a
         * non-empty bucket is found, so the scan resumes where it stopped.
         */
        public final boolean hasNext() {
            if (entry != null) return true;
            while (index-- > 0) if ((entry = table[index]) != null) return true;
            return false;
        }

		public final SpriteLinksMapEntry next(){
            // Uses the same downward scan as hasNext, so next works even without a preceding
            // hasNext; past the last entry it throws.
            if (entry == null) while ((index-- > 0) && ((entry = table[index]) == null));
            if (entry == null) throw new RuntimeException("no more elements");

            SpriteLinksMapEntry e = entry;
            entry = e.next;
            return e;
        }

		public final void remove() {
            throw new RuntimeException("not implemented");
        }
        
        /**
         * Must run before use, since a new Itr starts with index 0 and would report no elements.
         */
        public void reset( ) {
        	entry = null;
        	index = table.length;
        }
    }
}
