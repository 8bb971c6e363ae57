/*
 * A chained hash table from int keys to IntVector references, built like the int-valued map: the
 * key is the hash, buckets are chosen by sign-masked modulo, entries come from an
 * IntIntVectorMapEntryPool, and keys pass through the IntMemoryStrategy's duplicate on insert. put
 * grows the table through rehash when a new key arrives and the entry count has reached the
 * percentage threshold. get returns null for an absent key, so only containsKey tells a missing
 * key from one mapped to null.
 */
package com.norrolio.runtime;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntIntVectorMap 
{
	private int count;

	private KeyItr keysIter = new KeyItr();

	private ValueItr valuesIter= new ValueItr();

	private Itr entriesIter = new Itr();

	private IntMemoryStrategy myKeysMemory;

	private int loadFactor;

	/**
	 * Bucket heads; after any rehash the length is odd, because growth uses 2n+1.
	 */
	IntIntVectorMapEntry[] table;
	private int threshold;
	private IntIntVectorMapEntryPool myEntryPool;

	public IntIntVectorMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
		if (initialCapacity<=0||loadFactor<=0) {
			throw new IllegalArgumentException();
		}
		myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		table = new IntIntVectorMapEntry[initialCapacity];
		// Truncating percentage: defaults give 101*75/100 = 75 entries before growth.
		threshold = (initialCapacity*loadFactor)/100;
		myEntryPool = new IntIntVectorMapEntryPool(entryPoolSize);
	}

	public IntIntVectorMap(IntMemoryStrategy keysMemory) {
		this(101,75,100,keysMemory);
	}



	public boolean containsKey(int key) {
		return getEntryByKey(key) != null;
	}

	/**
	 * Returns the stored IntVector reference itself, or null when the key is absent.
	 */
	public IntVector get(int key) {
		IntIntVectorMapEntry e = getEntryByKey(key);
		IntVector result = null;
		if ( e!= null ) {
			result = e.value;
		}
		return result;
	}

	/**
	 * The existing nodes are relinked into a 2n+1 array (203 after the default 101) and threshold
	 * is recomputed, then the cursor objects are released and replaced.
	 */
	protected void rehash() {
		int oldCapacity = table.length;
		IntIntVectorMapEntry oldTable[] = table;

		int newCapacity = oldCapacity * 2 + 1;
		IntIntVectorMapEntry newTable[] = new IntIntVectorMapEntry[newCapacity];

		threshold = (int)((loadFactor * newCapacity) / 100);
		table = newTable;
		for (int oldIndex = oldCapacity ; oldIndex-- > 0 ; ) 
		{
			for (IntIntVectorMapEntry old = oldTable[oldIndex]; old != null ; ) 
			{
				IntIntVectorMapEntry e = old;
				// The rest of the old chain is saved before e.next is rewritten.
				old = old.next;
				int index = ((e.hash&0X7FFFFFFF) % newCapacity);
				e.next = newTable[index];
				newTable[index] = e;
			}
		}
		MemorySupport.release(oldTable);
		MemorySupport.release(keysIter);
		keysIter = new KeyItr();
		MemorySupport.release(valuesIter);
		valuesIter= new ValueItr();
		MemorySupport.release(entriesIter);
		entriesIter = new Itr();
	}

	/**
	 * Replacing an existing key returns the previous IntVector and never resizes; a new key
	 * returns null.
	 */
	public IntVector put(int key, IntVector value) 
	{
		IntVector previous;
		IntIntVectorMapEntry tab[] = table;
		int hash = key;
		// Clearing the sign bit keeps the modulo non-negative, so any int key maps into
		// 0..length-1.
		int index = ((hash&0X7FFFFFFF) % tab.length);
		IntIntVectorMapEntry e = tab[index];
		for (; e!= null ; e = e.next) {
			if ((e.hash== hash)&&(e.key== key)) {
				previous = e.value;
				e.value = value;
				return previous;
			}
		}
		if (count >= threshold) {
			rehash();
			// tab still refers to the pre-rehash array, so the insert restarts on the new table.
			previous = put(key,value);
		} else {
			e = myEntryPool.get();
			e.hash= hash;
			// The stored key is whatever the memory strategy's duplicate returns.
			e.key= myKeysMemory.duplicate(key);
			e.value = value;
			e.next = tab[index];
			tab[index] = e;
			count++;
			previous = null;
		}
		return previous;
	}

	public String toString() 
	{
		StringBuilder sb = new StringBuilder("{ ");
		String sep="";
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			IntIntVectorMapEntry e = entriesIter.next();
			sb.append(sep);
			sb.append(e.key);
			sb.append(" = ");
			// Values are appended through StringBuilder.append(Object), so a null value prints as
			// null.
			sb.append(e.value);
			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	private IntIntVectorMapEntry getEntryByKey(int key) {
		IntIntVectorMapEntry tab[] = table;
		int hash = key;
		int index = ((hash& 0X7FFFFFFF) % tab.length);
		for (IntIntVectorMapEntry e = tab[index]; e != null ; e = e.next) 
		{
			if ((e.hash == hash)&&(e.key== key)) {
				return e;
			}
		}
		return null;
	}
	/**
	 * Walks buckets from table.length-1 down to 0 and must be reset before use, because a new
	 * instance has index 0.
	 */
	private final class Itr implements GenericIterator<IntIntVectorMapEntry> 
	{
		protected IntIntVectorMapEntry entry;
		protected int index;

		public boolean hasNext() {
			if (entry == null) {
				do {
					if (index-- <= 0) {
						return false;
					}
				} while ((entry = table[index]) == null);
			}
			return true;
		}

		public IntIntVectorMapEntry next() {
			if (entry == null) {
				// Same downward bucket search as hasNext, so next throws once all buckets are
				// exhausted.
				while ((index-- > 0) && ((entry = table[index]) == null))
				{
					//do nothing
				}
			}
			if (entry == null) {
				throw new RuntimeException("no more elements");
			}
			IntIntVectorMapEntry e = entry;
			entry = e.next;
			return e;
		}

		public void remove() {
			throw new RuntimeException("not implemented");
		}
		public void reset() {
			entry = null;
			index = table.length;
		}


	}

	private final class KeyItr implements IntIterator
	{
		private Itr iterator = new Itr();
		public boolean hasNext() {
			return iterator.hasNext();
		}

		public int next() {
			return iterator.next().key;
		}

	}
	private final class ValueItr implements GenericIterator<IntVector> {
		private Itr iterator = new Itr();
		public boolean hasNext() {
			return iterator.hasNext();
		}

		public IntVector next() {
			return iterator.next().value;
		}
		/**
		 * Delegates to Itr.remove, which throws.
		 */
		public void remove() {
			iterator.remove();   			
		}

	}
}
