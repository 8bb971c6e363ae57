/*
 * A chained hash table from int keys to int values, where the key itself serves as the hash and
 * the bucket is its sign-masked value modulo the table length. Entries come from an IntEntryPool
 * and go back to it on remove and clear. Each inserted key passes through the IntMemoryStrategy's
 * duplicate, and remove and clear pass it to release. put grows the table through rehash once the
 * entry count reaches a threshold set as a percentage of capacity. keys() and toString reset and
 * reuse cursor objects held in fields rather than creating new ones.
 */
package com.norrolio.runtime;

import com.norrolio.support.IntDeleter;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntIntMap {
	/**
	 * Number of live entries, compared with threshold before each new key is inserted.
	 */
	private int count;

	/**
	 * Handed out, after a reset, by each keys() call until a rehash replaces it, so two key walks
	 * share one cursor.
	 */
	private KeyItr keysIter = new KeyItr();

	private ValueItr valuesIter= new ValueItr();

	private Itr entriesIter = new Itr();

	private IntMemoryStrategy myKeysMemory;

	/**
	 * Percentage of capacity, so 75 means the table grows once it is 75% full.
	 */
	private int loadFactor;

	IntEntry[] table;
	/**
	 * Entry count at which the next new key triggers rehash: with the defaults this is 101*75/100
	 * = 75.
	 */
	private int threshold;
	private IntEntryPool myEntryPool;

	public IntIntMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory) {
		// A zero capacity would make the modulo bucket choice divide by zero.
		if (initialCapacity<=0||loadFactor<=0) {
			throw new IllegalArgumentException();
		}
		myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		table = new IntEntry[initialCapacity];
		// Integer division truncates, so capacity 10 at 75 gives 7.
		threshold = (initialCapacity*loadFactor)/100;
		myEntryPool = new IntEntryPool(entryPoolSize);
	}

	public IntIntMap(IntMemoryStrategy keysMemory) {
		this(101,75,100,keysMemory);
	}

	/**
	 * Resetting the shared cursor restarts any walk a caller was still doing with an earlier
	 * result of keys().
	 */
	public IntIterator keys() {
		keysIter.reset();
		return keysIter;
	}

	public boolean containsKey(int key) {
		return getEntryByKey(key) != null;
	}

	public int get(int key) {
		IntEntry e = getEntryByKey(key);
		// A missing key yields -858993460, the same value put and remove return when no entry
		// existed.
		return (e != null)?e.value:-858993460;
	}

	protected void rehash() {
		int oldCapacity = table.length;
		IntEntry oldTable[] = table;

		// 2n+1 growth turns 101 into 203, and the default threshold becomes 75*203/100 = 152; the
		// nodes are relinked, not copied.
		int newCapacity = oldCapacity * 2 + 1;
		IntEntry newTable[] = new IntEntry[newCapacity];

		threshold = (int)((loadFactor * newCapacity) / 100);
		table = newTable;
		for (int oldIndex = oldCapacity ; oldIndex-- > 0 ; ) {
			for (IntEntry old = oldTable[oldIndex]; old != null ; ) {
				IntEntry e = old;
				// The rest of the old chain is saved before e.next is overwritten, or it would be
				// lost.
				old = old.next;
				int index = ((e.hash&0X7FFFFFFF) % newCapacity);
				e.next = newTable[index];
				newTable[index] = e;
			}
		}
		// The old array and all three cursor objects go to MemorySupport.release and are replaced,
		// so cursors taken before this call are no longer the map's own.
		MemorySupport.release(oldTable);
		MemorySupport.release(keysIter);
		keysIter = new KeyItr();
		MemorySupport.release(valuesIter);
		valuesIter= new ValueItr();
		MemorySupport.release(entriesIter);
		entriesIter = new Itr();
	}

	/**
	 * Replacing an existing key returns its old value and never resizes; a new key returns
	 * -858993460.
	 */
	public int put(int key, int value) {
		int previous;
		IntEntry tab[] = table;
		int hash = key;
		// Masking the sign bit keeps the index non-negative: key 205 lands in bucket 205 % 101 =
		// 3, and key -5 in 2147483643 % 101 = 29.
		int index = ((hash&0X7FFFFFFF) % tab.length);
		IntEntry e = tab[index];
		for (; e!= null ; e = e.next) {
			if ((e.hash== hash)&&(e.key== key)) {
				previous = e.value;
				e.value = value;
				return previous;
			}
		}
		// With the defaults, the new key that finds count already at 75 grows the table first.
		if (count >= threshold) {
			rehash();
			// tab still refers to the old array, so the insert is redone against the new table.
			previous = put(key,value);
		} else {
			e = myEntryPool.get();
			e.hash= hash;
			e.key= myKeysMemory.duplicate(key);
			e.value = value;
			// New entries are pushed at the head of their bucket chain.
			e.next = tab[index];
			tab[index] = e;
			count++;
			previous = -858993460;
		}
		return previous;
	}

	public int remove(int key) {
		IntEntry tab[] = table;
		int hash = key;
		int index = ((hash&0X7FFFFFFF) % tab.length);
		IntEntry e = tab[index];
		for (IntEntry prev = null; e != null ; prev = e,e = e.next) {
			if ((e.hash== hash)&&(e.key== key)) {
				// prev is null only when the match is the bucket head, so the head moves to the
				// next node instead.
				if (prev!= null) {
					prev.next = e.next;
				} else {
					tab[index] = e.next;
				}
				count--;
				// Read before the entry is handed to the pool, so the result does not depend on
				// the pool.
				int value = e.value;
				myKeysMemory.release(e.key);
				myEntryPool.recycle(e);
				return value;
			}
		}
		return -858993460;
	}

	public void clear()
	{
		clear(null);

	}

	/**
	 * The table keeps its length and threshold; each key is released and, when deleter is
	 * non-null, each value is passed to it before the entry is recycled.
	 */
	public void clear(IntDeleter deleter) 
	{
		IntEntry tab[] = table;
		for (int index = tab.length; --index >= 0; )
		{
			for (IntEntry e = tab[index]; e!= null;)
			{
				// The next node is saved before the entry goes back to the pool.
				IntEntry v = e.next;
				myKeysMemory.release(e.key);
				if (deleter != null) {
					deleter.delete(e.value);
				}
				myEntryPool.recycle(e);
				e = v;
			}
			tab[index] = null;
		}
		count = 0;

	}

	/**
	 * Buckets are listed from the highest index down and chains from their head, e.g. { 3 = 7, 1 =
	 * 9 }.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder("{ ");
		String sep="";
		entriesIter.reset();
		while (entriesIter.hasNext()) {
			IntEntry e = entriesIter.next();
			sb.append(sep);
			sb.append(e.key);
			sb.append(" = ");
			sb.append(e.value);
			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	private IntEntry getEntryByKey(int key) {
		IntEntry tab[] = table;
		int hash = key;
		int index = ((hash& 0X7FFFFFFF) % tab.length);
		for (IntEntry e = tab[index]; e != null ; e = e.next) 
		{
			if ((e.hash == hash)&&(e.key== key)) {
				return e;
			}
		}
		return null;
	}
	/**
	 * Cursor over all entries that walks buckets from table.length-1 down to 0. reset must run
	 * first, because a new instance has index 0 and reports no elements.
	 */
	private final class Itr implements GenericIterator<IntEntry> 
	{
		protected IntEntry entry;
		protected int index;

		public boolean hasNext() {
			// While entry is null, index steps down until a non-empty bucket is found and its head
			// is stored in entry.
			if (entry == null) {
				do {
					if (index-- <= 0) {
						return false;
					}
				} while ((entry = table[index]) == null);
			}
			return true;
		}

		public IntEntry next() {
			// Runs the same search as hasNext, so next also works without a prior hasNext and
			// throws past the end.
			if (entry == null) {
				while ((index-- > 0) && ((entry = table[index]) == null))
				{
					//do nothing
				}
			}
			if (entry == null) {
				throw new RuntimeException("no more elements");
			}
			IntEntry e = entry;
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
		public void reset() {
			iterator.reset();
		}
	}
	private final class ValueItr implements IntIterator {
		private Itr iterator = new Itr();
		public boolean hasNext() {
			return iterator.hasNext();
		}

		public int next() {
			return iterator.next().value;
		}
	}

}
