package com.norrolio.runtime;

import LorlaTro.tools.SpriteCollection;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Chained hash table from int keys to SpriteCollection values; the key doubles as the hash, and
 * entries are pooled.
 */
public class IntSpriteCollectionMap {
	/**
	 * The hash table data.
	 */
	IntSpriteCollectionEntry[] table;

	/**
	 * The total number of entries in the hash table.
	 */
	private int count;

	/**
	 * The table is rehashed when its size reaches this threshold. (The value of
	 * this field is capacity * loadFactor / 100.)
	 */
	private int threshold;

	/**
	 * The load factor for the hashtable, in percent.
	 */
	private int loadFactor;

	private KeyItr keysIter;
	private ValueItr valuesIter;
	private Itr entriesIter;

	private IntMemoryStrategy myKeysMemory;
	private IntSpriteCollectionEntryPool myEntryPool;

	public IntSpriteCollectionMap(IntMemoryStrategy keysMemory) {
		// Defaults: 101 buckets, 75% load, pool size 100, giving a threshold of 75.
		this(101, 75, 100, keysMemory);
	}

	public IntSpriteCollectionMap(int initialCapacity, int loadFactor,
			int entryPoolSize, IntMemoryStrategy keysMemory) {
		this.keysIter = new KeyItr();
		this.valuesIter = new ValueItr();
		this.entriesIter = new Itr();

		// The iterators are built before this check runs.
		if ((initialCapacity <= 0) || (loadFactor <= 0)) {
			throw new IllegalArgumentException();
		}

		myKeysMemory = keysMemory;

		this.loadFactor = loadFactor;
		table = new IntSpriteCollectionEntry[initialCapacity];
		// Rounded down: 101 * 75 / 100 = 75.
		threshold = initialCapacity * loadFactor / 100;

		myEntryPool = new IntSpriteCollectionEntryPool(entryPoolSize);
	}

	/**
	 * Rehashes the contents of the hashtable into a hashtable with a larger
	 * capacity. This method is called automatically when the number of keys in
	 * the hashtable exceeds this hashtable's capacity and load factor.
	 */
	protected void rehash() {
		int oldCapacity = table.length;
		IntSpriteCollectionEntry[] oldTable = table;

		// Capacity becomes 2n + 1: 101 gives 203, threshold 152.
		int newCapacity = oldCapacity * 2 + 1;
		IntSpriteCollectionEntry[] newTable = new IntSpriteCollectionEntry[newCapacity];

		threshold = loadFactor * newCapacity / 100;
		table = newTable;

		for (int i = oldCapacity; i-- > 0;) {
			for (IntSpriteCollectionEntry old = oldTable[i]; old != null;) {
				IntSpriteCollectionEntry e = old;
				old = old.next;

				// Masks the sign bit so negative keys map to a valid bucket; the formula must
				// match put and getEntryByKey.
				int index = (e.hash & 0x7fffffff) % newCapacity;
				e.next = newTable[index];
				newTable[index] = e;
			}
		}

		MemorySupport.release(oldTable);

		// Cached iterators are rebuilt after the table swap; do not reuse an iterator across a
		// rehash.
		MemorySupport.release(keysIter);
		keysIter = new KeyItr();
		MemorySupport.release(valuesIter);
		valuesIter = new ValueItr();
		MemorySupport.release(entriesIter);
		entriesIter = new Itr();
	}

	/**
	 * Maps the specified <code>key</code> to the specified <code>value</code>
	 * in this hashtable.
	 * <p>
	 * The value can be retrieved by calling the <code>get</code> method with a
	 * key that is equal to the original key.
	 * 
	 * @param key
	 *            the hashtable key.
	 * @param value
	 *            the value.
	 * @return the previous value of the specified key in this hashtable, or
	 *         <code>null</code> if it did not have one.
	 */
	public SpriteCollection put(int key, SpriteCollection value) {
		// Makes sure the key is not already in the hashtable.
		IntSpriteCollectionEntry tab[] = table;
		int hash = key;
		// Same bucket formula as rehash and getEntryByKey.
		int index = (hash & 0x7fffffff) % tab.length;
		for (IntSpriteCollectionEntry e = tab[index]; e != null; e = e.next) {

			// An existing key only gets its value replaced; the stored key is kept.
			if ((e.hash == hash) && (e.key == key)) {
				SpriteCollection previous = e.value;
				e.value = value;
				return previous;
			}
		}

		// Checked only for new keys; a rehash runs when count reaches threshold.
		if (count >= threshold) {
			// Rehash the table if the threshold is exceeded
			rehash();
			// Retried after the rehash because tab and index point at the old table.
			return put(key, value);
		}

		// Creates the new entry.
		IntSpriteCollectionEntry e = myEntryPool.get();
		e.hash = hash;
		// The key is stored through the memory strategy.
		e.key = myKeysMemory.duplicate(key);
		e.value = value;
		e.next = tab[index];
		tab[index] = e;
		count++;
		return null;
	}

	/**
	 * Returns a string representation of this <tt>Map</tt> object in the form
	 * of a set of entries, enclosed in braces and separated by the ASCII
	 * characters "<tt>, </tt>" (comma and space). Each entry is rendered as
	 * the key, an equals sign <tt>=</tt>, and the associated element, where the
	 * <tt>toString</tt> method is used to convert the key and element to
	 * strings.
	 * 
	 * @return a string representation of this map.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("{ ");
		String sep = "";
		// Shares entriesIter, so toString must not interleave with another walk over it.
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			IntSpriteCollectionEntry e = entriesIter.next();

			sb.append(sep);
			sb.append(e.key);
			sb.append(" = ");
			sb.append(e.value);

			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	private final class KeyItr implements IntIterator {
		private Itr iterator;
		{
			iterator = new Itr();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public int next() {
			return iterator.next().key;
		}
	}

	private final class ValueItr implements GenericIterator<SpriteCollection> {
		private Itr iterator;
		{
			iterator = new Itr();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public SpriteCollection next() {
			return iterator.next().value;
		}

		public void remove() {
			iterator.remove();
		}
	}

	/**
	 * Scans buckets downward from table.length, following each chain.
	 */
	private final class Itr implements GenericIterator<IntSpriteCollectionEntry> {
		protected int index;
		protected IntSpriteCollectionEntry entry;

		public boolean hasNext() {
			boolean result = true;
			// A new bucket is searched only when the current chain is finished.
			if (entry == null) {
				do {
					if (index-- <= 0) {
						result = false;
						break;
					}
				} while ((entry = table[index]) == null);
			}
			return result;
		}

		public IntSpriteCollectionEntry next() {
			if (entry == null) {
				// Lets next work even if hasNext was not called first.
				while ((index-- > 0) && ((entry = table[index]) == null))
					;
			}
			IntSpriteCollectionEntry e = entry;
			if (e == null) {
				throw new RuntimeException("no more elements");
			}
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

	/**
	 * Returns null both for a missing key and for a key mapped to null.
	 */
	public SpriteCollection get(int key) {
		IntSpriteCollectionEntry e = getEntryByKey(key);
		SpriteCollection result = null;
		if (e != null) {
			result = e.value;
		}
		return result;
	}

	private IntSpriteCollectionEntry getEntryByKey(int key) {
		IntSpriteCollectionEntry e;
		IntSpriteCollectionEntry result = null;

		
		IntSpriteCollectionEntry tab[] = table;
		int hash = key;
		// Bucket choice must match put and rehash.
		int index = (hash & 0x7fffffff) % tab.length;
		for (e = tab[index]; e != null; e = e.next) {
			if ((e.hash == hash) && (e.key == key)) {
				return e;
			}
		}

		return result;
	}
}
