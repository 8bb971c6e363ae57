package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

/**
 * Chained hash table from int keys to RunnableLink values; the key itself is the hash, and entries
 * come from a pool.
 */
public class IntRunnableLinkMap {
	/**
	 * The hash table data.
	 */
	IntRunnableLinkEntry[]						table;

	/**
	 * The total number of entries in the hash table.
	 */
	private int									count;

	/**
	 * The table is rehashed when its size reaches this threshold. (The value of
	 * this field is capacity * loadFactor / 100.)
	 */
	private int									threshold;

	/**
	 * The load factor for the hashtable, in percent.
	 */
	private int									loadFactor;

	private KeyItr								keysIter;
	private ValueItr							valuesIter;
	private Itr									entriesIter;

	private IntMemoryStrategy					myKeysMemory;
	private IntRunnableLinkEntryPool	myEntryPool;

	public IntRunnableLinkMap(IntMemoryStrategy keysMemory) {
		// Defaults: 101 buckets, 75% load factor, pool size 100, so the first rehash happens at 75
		// entries.
		this(101, 75, 100, keysMemory);
	}

	public IntRunnableLinkMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
		this.keysIter = new KeyItr();
		this.valuesIter = new ValueItr();
		this.entriesIter = new Itr();

		// The iterators are created before this check, so they exist even when the constructor
		// throws.
		if ((initialCapacity <= 0) || (loadFactor <= 0)) {
			throw new IllegalArgumentException();
		}

		myKeysMemory = keysMemory;

		this.loadFactor = loadFactor;
		table = new IntRunnableLinkEntry[initialCapacity];
		// Threshold is capacity * loadFactor / 100, rounded down; 101 * 75 / 100 = 75.
		threshold = initialCapacity * loadFactor / 100;

		myEntryPool = new IntRunnableLinkEntryPool(entryPoolSize);
	}

	/**
	 * Rehashes the contents of the hashtable into a hashtable with a larger
	 * capacity. This method is called automatically when the number of keys in
	 * the hashtable exceeds this hashtable's capacity and load factor.
	 */
	protected void rehash() {
		int oldCapacity = table.length;
		IntRunnableLinkEntry[] oldTable = table;

		// Capacity doubles plus one, keeping it odd: 101 becomes 203, with threshold 152.
		int newCapacity = oldCapacity * 2 + 1;
		IntRunnableLinkEntry[] newTable = new IntRunnableLinkEntry[newCapacity];

		threshold = loadFactor * newCapacity / 100;
		table = newTable;

		// Entries are relinked, not copied, so chain order within a bucket can reverse.
		for (int i = oldCapacity; i-- > 0;) {
			for (IntRunnableLinkEntry old = oldTable[i]; old != null;) {
				IntRunnableLinkEntry e = old;
				old = old.next;

				// Masking the sign bit keeps the index non-negative for negative keys.
				int index = (e.hash & 0x7fffffff) % newCapacity;
				e.next = newTable[index];
				newTable[index] = e;
			}
		}

		MemorySupport.release(oldTable);

		// The cached iterators are replaced after the table swap; any iterator obtained before a
		// rehash should not be reused.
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
	 * 
	 * @param key the hashtable key.
	 * @param value the value.
	 * @return the previous value of the specified key in this hashtable, or
	 *         <code>null</code> if it did not have one.
	 */
	public RunnableLink put(int key, RunnableLink value) {
		// Makes sure the key is not already in the hashtable.
		IntRunnableLinkEntry tab[] = table;
		int hash = key;
		// Same bucket formula as rehash; both must stay the same or lookups miss moved entries.
		int index = (hash & 0x7fffffff) % tab.length;
		for (IntRunnableLinkEntry e = tab[index]; e != null; e = e.next) {
			// An existing key keeps its entry and stored key; only the value is swapped.
			if ((e.hash == hash) && (e.key == key)) {
				RunnableLink previous = e.value;
				e.value = value;
				return previous;
			}
		}

		// The rehash runs only when a new key is added, so replacing a value never grows the
		// table.
		if (count >= threshold) {
			// Rehash the table if the threshold is exceeded
			rehash();
			// Retried after the rehash because tab and index still refer to the old table.
			return put(key, value);
		}

		// Creates the new entry.
		IntRunnableLinkEntry e = myEntryPool.get();
		e.hash = hash;
		// The stored key goes through the memory strategy; clear releases it through the same
		// strategy.
		e.key = myKeysMemory.duplicate(key);
		e.value = value;
		e.next = tab[index];
		tab[index] = e;
		count++;
		return null;
	}

	/**
	 * Clears this hashtable so that it contains no keys.
	 */
	public void clear() {
		clear(null);
	}

	/**
	 * Releases every key and returns every entry to the pool; values are passed to deleter only
	 * when it is non-null.
	 */
	public void clear(Deleter<RunnableLink> deleter) {
		IntRunnableLinkEntry tab[] = table;
		for (int index = tab.length; --index >= 0;) {
			IntRunnableLinkEntry v =null;
			for (IntRunnableLinkEntry e = tab[index]; e != null; e = v) {
				// The next link is read first because recycle resets the entry's fields.
				v = e.next;
				
				myKeysMemory.release(e.key);
				if (deleter != null) {
					deleter.delete(e.value);
				}
				myEntryPool.recycle(e);
			}
			tab[index] = null;
		}
		count = 0;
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
		// Uses the shared entries iterator, so toString must not be called in the middle of
		// another walk over entriesIter.
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			IntRunnableLinkEntry e = entriesIter.next();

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
		private Itr	iterator;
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

	private final class ValueItr implements GenericIterator<RunnableLink> {
		private Itr	iterator;
		{
			iterator = new Itr();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public RunnableLink next() {
			return iterator.next().value;
		}

		public void remove() {
			iterator.remove();
		}
	}

	/**
	 * Walks buckets from the highest index down; index starts at table.length after reset.
	 */
	private final class Itr implements GenericIterator<IntRunnableLinkEntry> {
		protected int				index;
		protected IntRunnableLinkEntry	entry;

		public boolean hasNext() {
			boolean result = true;
			// Moves to the next non-empty bucket only when the current chain is used up; entry
			// then holds the next result.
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

		public IntRunnableLinkEntry next() {
			if (entry == null) {
				// Covers a call to next without a preceding hasNext.
				while ((index-- > 0) && ((entry = table[index]) == null))
					;
			}
			IntRunnableLinkEntry e = entry;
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
}
