/*
 * Maps collision pairs to state holders with a chained hash table whose buckets are singly linked
 * CollisionStateHolderEntry lists. Entries come from and return to a
 * CollisionStateHolderEntryPool. Keys stored in the table are copies made by and released through
 * the supplied CollisionPairMemoryStrategy. put grows the table through rehash once count reaches
 * threshold, while get and remove only search the bucket the hash selects. Keys, values and
 * entries are each walked by a single shared iterator that is reset before each walk.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler;

import com.norrolio.support.CollisionPairMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class CollisionStateHolderMap {
	CollisionStateHolderEntry table[];
	private int count;
	/**
	 * Entry count at which the next new key triggers rehash: capacity times loadFactor / 100, so
	 * 11 buckets at 75 allow 8.
	 */
	private int threshold;
	private int loadFactor;
	private CollisionStateHolderEntryPool myEntryPool;
	private CollisionPairMemoryStrategy myKeysMemory;

	public CollisionStateHolderMap(int initialCapacity, int loadFactor, int entryPoolSize, CollisionPairMemoryStrategy keysMemory) {
		if (initialCapacity <= 0 || loadFactor <= 0)
			throw new IllegalArgumentException();

		myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		table = new CollisionStateHolderEntry[initialCapacity];
		threshold = (initialCapacity * loadFactor) / 100;
		myEntryPool = new CollisionStateHolderEntryPool(entryPoolSize);
	}

	/**
	 * Returns the one shared key iterator, restarted from the last bucket, so a second call
	 * restarts any walk already using it.
	 */
	public GenericIterator<CollisionEventHandler.CollisionPair> keys() {
		keysIter.reset();
		return keysIter;
	}

	public StateHolder get(CollisionEventHandler.CollisionPair key) {
		CollisionStateHolderEntry e = getEntryByKey(key);
		// A null result means either that the key is absent or that a null value is stored.
		return e != null ? e.value : null;
	}

	protected void rehash() {
		int oldCapacity = table.length;
		CollisionStateHolderEntry oldTable[] = table;

		// Capacity becomes 2n + 1, so 11 becomes 23, with threshold 17 at load factor 75.
		int newCapacity = oldCapacity * 2 + 1;
		CollisionStateHolderEntry newTable[] = new CollisionStateHolderEntry[newCapacity];

		threshold = (newCapacity * loadFactor) / 100;
		table = newTable;

		for (int i = oldCapacity; i-- > 0;) {
			for (CollisionStateHolderEntry old = oldTable[i]; old != null;) {
				CollisionStateHolderEntry e = old;
				old = old.next;

				// Masking the sign bit keeps the index non-negative for negative hashes; entries
				// are relinked at the head of their new bucket, so chain order can reverse.
				int index = (2147483647 & e.hash) % newCapacity; // inlined index strategy
				e.next = newTable[index];
				newTable[index] = e;
			}
		}
		MemorySupport.release(oldTable);
		// Fresh iterators are made after every rehash, so an iterator obtained from keys() before
		// this is not the one keys() resets afterwards.
		MemorySupport.release(keysIter);
		keysIter = new KeyItr();
		MemorySupport.release(valuesIter);
		valuesIter = new ValueItr();
		MemorySupport.release(entriesIter);
		entriesIter = new Itr();
	}

	public StateHolder put(CollisionEventHandler.CollisionPair key, StateHolder value) {
		assert key != null;

		CollisionStateHolderEntry tab[] = table;
		int hash = key.hashCode();
		int index = (2147483647 & hash) % tab.length; // inlined index strategy
		CollisionStateHolderEntry e;
		StateHolder oldValue;

		for (e = tab[index]; e != null; e = e.next) {
			// An existing key keeps its stored copy; only the value is swapped, and the old value
			// is returned.
			if (e.hash == hash && e.key.equals(key)) {
				oldValue = e.value;
				e.value = value;
				return oldValue;
			}
		}

		if (count >= threshold) {
			// Rehash the table if threshold is reached
			rehash();
			// The recursive call recomputes the bucket against the new table, since index was
			// taken from the old one.
			return put(key, value);
		}

		// Creates the new entry.

		e = myEntryPool.get(); // entry constructor inlined
		e.hash = hash;
		// The table keeps its own copy of the key, which remove later hands back to myKeysMemory.
		e.key = myKeysMemory.duplicate(key);
		e.value = value;
		e.next = tab[index];

		tab[index] = e;

		count++;
		return null;
	}

	public StateHolder remove(CollisionEventHandler.CollisionPair key) {
		assert key != null;

		CollisionStateHolderEntry tab[] = table;
		int hash = key.hashCode();
		int index = (2147483647 & hash) % tab.length; // inlined index strategy
		CollisionStateHolderEntry e = tab[index];

		for (CollisionStateHolderEntry prev = null; e != null; prev = e, e = e.next) {
			if (e.hash == hash && e.key.equals(key)) {
				if (prev != null) {
					prev.next = e.next;
				} else {
					tab[index] = e.next;
				}

				count--;
				StateHolder oldValue = e.value;

				// The key copy is released and the entry goes back to the pool, which clears its
				// fields, so neither may be used after this.
				myKeysMemory.release(e.key);
				myEntryPool.recycle(e);

				return oldValue;
			}
		}

		return null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("{ ");
		String sep = "";
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			CollisionStateHolderEntry e = entriesIter.next();
			sb.append(sep).append(e.key).append(" = ").append(e.value);
			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	private CollisionStateHolderEntry getEntryByKey(CollisionEventHandler.CollisionPair key) {
		CollisionStateHolderEntry tab[] = table;
		int hash = key.hashCode();
		int index = (2147483647 & hash) % tab.length; // inlined index strategy
		CollisionStateHolderEntry e;

		for (e = tab[index]; e != null; e = e.next) {
			if (e.hash == hash && e.key.equals(key)) {
				return e;
			}
		}
		e = null;
		return e;
	}

	private final class KeyItr implements GenericIterator<CollisionEventHandler.CollisionPair> {
		private Itr iterator;

		KeyItr() {
			iterator = new Itr();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public CollisionEventHandler.CollisionPair next() {
			CollisionStateHolderEntry e = iterator.next();
			return e.key;
		}

		public void remove() {
			iterator.remove();
		}

		public void reset() {
			iterator.reset();
		};
	}

	/**
	 * Field initializers run before the constructor allocates table; this works because Itr's
	 * constructor reads nothing, and reset fills in the bucket index later.
	 */
	private KeyItr keysIter = new KeyItr();

	private final class ValueItr implements GenericIterator<StateHolder> {
		private Itr iterator;

		ValueItr() {
			iterator = new Itr();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public StateHolder next() {
			CollisionStateHolderEntry e = iterator.next();
			return e.value;
		}

		public void remove() {
			iterator.remove();
		}
	}

	private ValueItr valuesIter = new ValueItr();

	private final class Itr implements GenericIterator<CollisionStateHolderEntry> {
		protected CollisionStateHolderEntry entry;
		protected int index;

		Itr() {
		};

		/**
		 * Walks buckets from the highest index down and each chain from head to tail; returns
		 * false once index falls to zero with no entry left.
		 */
		public boolean hasNext() {
			if (entry == null) {
				do {
					if (index-- <= 0) {
						return false;
					}
					entry = table[index];
				} while (entry == null);
			}
			return true;
		}

		public CollisionStateHolderEntry next() {
			if (entry == null) {
				do {
					if (index-- <= 0) {
						break;
					}
					entry = table[index];
				} while (entry == null);
			}
			if (entry != null) {
				CollisionStateHolderEntry e = entry;
				entry = e.next;
				return e;
			}
			// Reached only when every bucket has been passed.
			throw new RuntimeException("no more elements");
		}

		public void remove() {
			throw new RuntimeException("not implemented");
		}

		public void reset() {
			entry = null;
			index = table.length;
		};
	}

	private Itr entriesIter = new Itr();
}
