/*
 * Chained hash table from int keys to SpriteDescriptor values, with its entry nodes drawn from an
 * IntSpriteDescriptorEntryPool. Each key is also its own hash and is mapped to a bucket by
 * clearing the sign bit and taking the remainder by the table length. put stores keys through the
 * IntMemoryStrategy, and once count reaches threshold it calls rehash to grow the table. toString
 * walks every entry with the shared entries iterator, which it resets first.
 */
package com.norrolio.runtime;

import com.norrolio.render.SpriteDescriptor;
import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntSpriteDescriptorMap
{
	private int count;
	private KeyItr keysIter = new KeyItr();
	private ValueItr valuesIter = new ValueItr();
	private Itr entriesIter = new Itr();
	private IntMemoryStrategy myKeysMemory;
	/**
	 * Percentage of the table length that may be filled before growth, e.g. 75 with 101 buckets
	 * allows 75 entries.
	 */
	private int loadFactor;
	IntSpriteDescriptorEntry table[];
	private int threshold;
	private IntSpriteDescriptorEntryPool myEntryPool; 

	public IntSpriteDescriptorMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory)
	{
		if (initialCapacity <= 0 || loadFactor <= 0)
		{
			throw new IllegalArgumentException();
		}
		this.myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		this.table = new IntSpriteDescriptorEntry[initialCapacity];
		// Integer division truncates, so a capacity of 1 with factor 75 gives a threshold of 0,
		// and the first new key triggers rehash.
		this.threshold = (initialCapacity * loadFactor) / 100;
		this.myEntryPool = new IntSpriteDescriptorEntryPool(entryPoolSize);
	}

	public IntSpriteDescriptorMap(int initialCapacity, IntMemoryStrategy keysMemory)
	{
		this(initialCapacity, 75, 100, keysMemory);
	}

	public SpriteDescriptor get(int key)
	{
		SpriteDescriptor value = null;
		
		IntSpriteDescriptorEntry e = getEntryByKey(key);
		if (e != null)
		{
			value = e.value;
		}
		return value;
	}

	protected void rehash()
	{
		int oldCapacity = table.length;
		IntSpriteDescriptorEntry oldTable[] = table;

		// Capacity doubles plus one, e.g. 101 becomes 203 with threshold 203*75/100 = 152.
		int newCapacity = oldCapacity * 2 + 1;
		IntSpriteDescriptorEntry newTable[] = new IntSpriteDescriptorEntry[newCapacity];

		threshold = (int) ((newCapacity * loadFactor) / 100);
		table = newTable;

		// Existing nodes are relinked onto the front of their new buckets, so no entries are
		// allocated, and order within a chain can reverse.
		for (int bucket = oldCapacity; bucket-- > 0;)
		{
			for (IntSpriteDescriptorEntry old = oldTable[bucket]; old != null;)
			{
				IntSpriteDescriptorEntry e = old;
				old = old.next;

				// Masking the sign bit keeps the remainder non-negative for negative keys, e.g. -5
				// becomes 2147483643, which is bucket 29 of a 101-slot table.
				int index = (e.hash & 0x7FFFFFFF) % newCapacity;
				e.next = newTable[index];
				newTable[index] = e;
			}
		}
		
		MemorySupport.release(oldTable);
		MemorySupport.release(this.keysIter);
		this.keysIter = new KeyItr();
		MemorySupport.release(this.valuesIter);
		this.valuesIter = new ValueItr();
		MemorySupport.release(this.entriesIter);
		this.entriesIter = new Itr();
	}

	public SpriteDescriptor put(int key, SpriteDescriptor value)
	{
		// Makes sure the key is not already in the hashtable.
		IntSpriteDescriptorEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;
		SpriteDescriptor oldValue;
		
		IntSpriteDescriptorEntry e = tab[index];
		for (;e != null; e = e.next)
		{
			if ((e.hash == hash) && (e.key == key))
			{
				oldValue = (e.value);
				e.value = value;
				return oldValue;
			}
		}

		// A key that is already present returned above, so only a new key can trigger growth.
		if (count >= threshold)
		{
			rehash();
			// After rehash, tab and index still point into the old table, so the insert is retried
			// from the start against the new one.
			oldValue = put(key, value);
		}
		else
		{
			e = myEntryPool.get();
			e.hash = hash;
			// The node keeps whatever myKeysMemory.duplicate returns for the key, not the argument
			// itself.
			e.key = myKeysMemory.duplicate(key);
			e.value = value;
			e.next = tab[index];
			tab[index] = e;
			count++;
			oldValue = null;
		}
		
		return oldValue;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder("{ ");
		String sep = "";
		entriesIter.reset();
		while (entriesIter.hasNext())
		{
			IntSpriteDescriptorEntry e = entriesIter.next();
			sb.append(sep);
			sb.append(e.key);
			sb.append(" = ");
			sb
			              .append(e.value);
			sep = ", ";
		}
		sb.append(" }");
		return sb.toString();
	}

	private IntSpriteDescriptorEntry getEntryByKey(int key)
	{
		IntSpriteDescriptorEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;

		for (IntSpriteDescriptorEntry e = tab[index]; e != null; e = e.next)
		{
			if ((e.hash == hash) && (e.key == key))
			{
				return e;
			}
		}
		return null;
	}

	private final class Itr implements GenericIterator<IntSpriteDescriptorEntry>
	{
		protected IntSpriteDescriptorEntry entry;
		protected int index;

		@Override
		public boolean hasNext()
		{
			// Scans buckets from the highest index down and stops on the first non-empty chain.
			// Once index passes 0 with no chain found, entry stays null and iteration is over.
			if (entry == null)
			{
				while ((index-- > 0) && ((entry = table[index]) == null));
			}
			return (entry != null);
		}

		@Override
		public IntSpriteDescriptorEntry next()
		{
			if (entry == null)
			{
				while ((index-- > 0) && ((entry = table[index]) == null));
			}
			if (entry != null)
			{
				IntSpriteDescriptorEntry e = entry;
				entry = e.next;
				return e;
			}
			throw new RuntimeException("no more elements");
		}

		@Override
		public void remove()
		{
			throw new RuntimeException("not implemented");
		}

		/**
		 * Needed before every pass: a new Itr has index 0, so it reports no elements until reset
		 * points it past the end of the table.
		 */
		public void reset()
		{
			entry = null;
			index = table.length;
		}
	}

	private final class KeyItr implements IntIterator
	{
		private Itr iterator = new Itr();

		@Override
		public boolean hasNext()
		{
			return iterator.hasNext();
		}

		@Override
		public int next()
		{
			return iterator.next().key;
		}
	}

	private final class ValueItr implements GenericIterator<SpriteDescriptor>
	{
		private Itr iterator = new Itr();

		@Override
		public boolean hasNext()
		{
			return iterator.hasNext();
		}

		@Override
		public SpriteDescriptor next()
		{
			return iterator.next().value;
		}

		@Override
		public void remove()
		{
			iterator.remove();
		}
	}
}
