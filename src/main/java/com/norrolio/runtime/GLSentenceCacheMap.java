/*
 * Chained hash map from int keys to PurgeableSentence values. The key itself is used as the hash,
 * and nodes come from and return to an entry pool. The table grows to 2n+1 buckets once count
 * reaches loadFactor percent of its capacity. Keys are duplicated through the IntMemoryStrategy on
 * insert and released through it on remove or clear. entries() hands out one shared iterator that
 * walks the buckets from last to first, and toString resets that same iterator.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class GLSentenceCacheMap {
	private int count;

	private KeyItr keysIter;
	private ValueItr valuesIter;
	private Itr entriesIter;

	private IntMemoryStrategy myKeysMemory;

	private int loadFactor;
	private int threshold;
	GLSentenceCacheEntry table[];
	private GLSentenceCacheEntryPool myEntryPool;

	public GLSentenceCacheMap(int initialCapacity, int loadFactor, int entryPoolSize,
			IntMemoryStrategy keysMemory) {
		keysIter = new KeyItr();
		valuesIter = new ValueItr();
		entriesIter = new Itr();

		if ((initialCapacity <= 0) || (loadFactor <= 0)) {
			throw new IllegalArgumentException();
		}

		myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		table = new GLSentenceCacheEntry[initialCapacity];
		// The defaults give 101 * 75 / 100 = 75, so the 76th distinct key triggers a rehash.
		threshold = (initialCapacity * loadFactor) / 100;

		myEntryPool = new GLSentenceCacheEntryPool(entryPoolSize);
	}

	public GLSentenceCacheMap(IntMemoryStrategy keysMemory) {
		this(101, 75, 100, keysMemory);
	}

	public int size() {
		return count;
	}

	public GenericIterator<GLSentenceCacheEntry> entries() {
		// The same instance is returned on every call, so a second call, or toString, restarts any
		// traversal in progress.
		entriesIter.reset();
		return entriesIter;
	}

	public PurgeableSentence get(int key) {

		GLSentenceCacheEntry e = getEntryByKey(key);
		PurgeableSentence value = null;
		if (e != null) {
			value = e.value;
		}
		return value;
	}

	protected void rehash() {
		int oldCapacity = table.length;
		GLSentenceCacheEntry oldTable[] = table;

		// 101 becomes 203 with threshold 152, so after a rehash count is always below the
		// threshold and the recursive put inserts.
		int newCapacity = (oldCapacity * 2) + 1;
		GLSentenceCacheEntry newTable[] = new GLSentenceCacheEntry[newCapacity];

		threshold = (newCapacity * loadFactor) / 100;
		table = newTable;

		for (int i = oldCapacity; i-- > 0;) {
			for (GLSentenceCacheEntry old = oldTable[i]; old != null;) {
				GLSentenceCacheEntry e = old;
				old = old.next;

				// Masking the sign bit keeps the index non-negative: key -5 gives 2147483643 % 101
				// = 29.
				int index = (e.hash & 0x7FFFFFFF) % newCapacity;
				e.next = newTable[index];
				newTable[index] = e;
			}
		}
		MemorySupport.release(oldTable);
		// The iterators are recreated after the table changes, so entries() returns a fresh
		// instance from then on.
		MemorySupport.release(keysIter);
		keysIter = new KeyItr();
		MemorySupport.release(valuesIter);
		valuesIter = new ValueItr();
		MemorySupport.release(entriesIter);
		entriesIter = new Itr();

	}

	public PurgeableSentence put(int key, PurgeableSentence value) {
		GLSentenceCacheEntry[] tab = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;

		// An existing key only has its value replaced, so it never grows the table or touches the
		// pool.
		for (GLSentenceCacheEntry e = tab[index]; e != null; e = e.next) {
			if ((e.hash == hash) && (e.key == key)) {
				PurgeableSentence old = e.value;
				e.value = value;
				return old;
			}
		}

		if (count >= threshold) {

			rehash();
			return put(key, value);

		} else {
			GLSentenceCacheEntry e = myEntryPool.get();
			e.hash = hash;
			// The map stores the strategy's duplicate of the key, and remove and clear release it.
			e.key = myKeysMemory.duplicate(key);
			e.value = value;
			e.next = tab[index];
			tab[index] = e;
			count++;
			return null;
		}
	}

	public PurgeableSentence remove(int key) {
		GLSentenceCacheEntry[] tab = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;

		GLSentenceCacheEntry prev = null;
		for (GLSentenceCacheEntry e = tab[index]; e != null;) {
			if ((e.hash == hash) && (e.key == key)) {
				if (prev != null) {
					prev.next = e.next;
				} else {
					tab[index] = e.next;
				}
				count--;
				PurgeableSentence value = e.value;
				// The key is released and the node recycled only after the value has been read
				// from it, because recycling resets the node.
				myKeysMemory.release(e.key);
				myEntryPool.recycle(e);
				return value;
			}
			prev = e;
			e = e.next;
		}
		return null;
	}

	public void clear() {
		clear(null);
	}

	/**
	 * Clear all entries in this map.  Keys are released through the
	 * key memory strategy, values are passed to deleter.delete.
	 * @param deleter An object that releases the map values stored
	 *                in this map.  May be null.
	 */
	public void clear(Deleter<PurgeableSentence> deleter) {
		GLSentenceCacheEntry tab[] = table;
		// Every chain is walked with next saved first, because recycle clears each node's next
		// link.
		for (int index = tab.length; --index >= 0;) {

			GLSentenceCacheEntry e = tab[index];
			while (e != null) {
				GLSentenceCacheEntry nextEntry = e.next;
				myKeysMemory.release(e.key);
				if (deleter != null) {
					deleter.delete(e.value);
				}
				myEntryPool.recycle(e);
				e = nextEntry;
			}
			// The bucket is nulled after its chain is recycled, so no slot points at pooled nodes.
			tab[index] = null;

		}
		count = 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{ ");
		String sep = "";
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			GLSentenceCacheEntry e = entriesIter.next();
			sb.append(sep);
			sb.append(e.key);
			sb.append(" = ");
			sb.append(e.value);
			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	/** Get the map entry for the requested key */
	private GLSentenceCacheEntry getEntryByKey(int key) {
		GLSentenceCacheEntry[] tab = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;

		for (GLSentenceCacheEntry e = tab[index]; e != null; e = e.next) {
			if ((e.hash == hash) && (e.key == key)) {
				return e;
			}
		}
		return null;
	}

	/** 
	 * An iterator for accessing the keys of this map. 
	 */
	private final class KeyItr implements IntIterator {
		private Itr iterator = new Itr();

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public int next() {
			return iterator.next().key;
		}
	}

	/** 
	 * An iterator for accessing the values of this map. 
	 */
	private final class ValueItr implements GenericIterator<PurgeableSentence> {
		private Itr iterator = new Itr();

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public PurgeableSentence next() {
			return iterator.next().value;
		}

		public void remove() {
			iterator.remove();
		}
	}

	/**
	 * Iterator instance
	 */
	private final class Itr implements GenericIterator<GLSentenceCacheEntry> {

		protected GLSentenceCacheEntry entry;
		protected int index;

		public boolean hasNext() {
			// advances to the next non-empty bucket when the current chain is exhausted
			if (entry == null) {
				do {
					if (index-- <= 0) {
						return false;
					}
				} while ((entry = table[index]) == null);
			}
			return true;
		}

		public GLSentenceCacheEntry next() {
			if (entry == null) {
				// next advances by itself when the current chain is exhausted, so it works even
				// without a preceding hasNext.
				while (index-- > 0 && (entry = table[index]) == null) {
				}
			}
			if (entry == null) {
				throw new RuntimeException("no more elements");
			}
			GLSentenceCacheEntry e = entry;
			entry = e.next;
			return e;
		}

		public void remove() {
			throw new RuntimeException("not implemented");
		}

		public void reset() {
			this.entry = null;
			// The length is read when reset is called, and it counts down from the last bucket.
			this.index = GLSentenceCacheMap.this.table.length;
		}

	}



}
