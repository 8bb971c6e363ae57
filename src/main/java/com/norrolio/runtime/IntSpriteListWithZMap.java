/*
 * Chained hash table from int keys to SpriteListWithZ values. Entry nodes come from an
 * IntSpriteListWithZEntryPool and go back to it on remove. A key doubles as its hash and picks a
 * bucket by masking the sign bit and taking the remainder by the table length. put grows the table
 * through rehash once count reaches threshold. Keys are copied in through myKeysMemory on insert
 * and released through it on remove.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

import com.norrolio.support.IntMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class IntSpriteListWithZMap
{
	private int count;
	private KeyItr keysIter = new KeyItr();
	private ValueItr valuesIter = new ValueItr();
	private Itr entriesIter = new Itr();
	private IntMemoryStrategy myKeysMemory;
	private int loadFactor;
	IntSpriteListWithZEntry table[];
	private int threshold;
	private IntSpriteListWithZEntryPool myEntryPool;

	public IntSpriteListWithZMap(int initialCapacity, int loadFactor, int entryPoolSize, IntMemoryStrategy keysMemory)
	{
		if (initialCapacity <= 0 || loadFactor <= 0)
		{
			throw new IllegalArgumentException();
		}
		this.myKeysMemory = keysMemory;
		this.loadFactor = loadFactor;
		this.table = new IntSpriteListWithZEntry[initialCapacity];
		this.threshold = (initialCapacity * loadFactor) / 100;
		this.myEntryPool = new IntSpriteListWithZEntryPool(entryPoolSize);
	}

	public IntSpriteListWithZMap(IntMemoryStrategy keysMemory)
	{
		// Defaults are 101 buckets, a 75 percent fill giving a threshold of 75, and a pool that
		// keeps at most 100 spare entries.
		this(101, 75, 100, keysMemory);
	}

	public SpriteListWithZ get(int key)
	{
		SpriteListWithZ value = null;
		
		IntSpriteListWithZEntry e = getEntryByKey(key);
		if (e != null)
		{
			value = e.value;
		}
		return value;
	}

	protected void rehash()
	{
		int oldCapacity = table.length;
		IntSpriteListWithZEntry oldTable[] = table;

		// Each growth doubles plus one, e.g. 101 to 203 buckets, and raises the threshold to 152.
		int newCapacity = oldCapacity * 2 + 1;
		IntSpriteListWithZEntry newTable[] = new IntSpriteListWithZEntry[newCapacity];

		threshold = (int) ((newCapacity * loadFactor) / 100);
		table = newTable;

		// Existing nodes are pushed onto the front of their new buckets, so no node is allocated
		// or copied.
		for (int bucket = oldCapacity; bucket-- > 0;)
		{
			for (IntSpriteListWithZEntry old = oldTable[bucket]; old != null;)
			{
				IntSpriteListWithZEntry e = old;
				old = old.next;

				// Clearing the sign bit keeps negative keys in range, e.g. -5 masks to 2147483643
				// and lands in bucket 29 of 101.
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

	public SpriteListWithZ put(int key, SpriteListWithZ value)
	{
		// Makes sure the key is not already in the hashtable.
		IntSpriteListWithZEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;
		SpriteListWithZ oldValue;
		
		IntSpriteListWithZEntry e = tab[index];
		for (;e != null; e = e.next)
		{
			if ((e.hash == hash) && (e.key == key))
			{
				oldValue = (e.value);
				e.value = value;
				return oldValue;
			}
		}

		// Overwriting an existing key has already returned above, so only new keys count toward
		// growth.
		if (count >= threshold)
		{
			rehash();
			// tab and index were computed against the old table, so the whole insert runs again on
			// the grown table.
			oldValue = put(key, value);
		}
		else
		{
			e = myEntryPool.get();
			e.hash = hash;
			// The node keeps the value that myKeysMemory.duplicate returns rather than the raw
			// argument.
			e.key = myKeysMemory.duplicate(key);
			e.value = value;
			e.next = tab[index];
			tab[index] = e;
			count++;
			oldValue = null;
		}
		
		return oldValue;
	}

	public SpriteListWithZ remove(int key)
	{
		IntSpriteListWithZEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;
		SpriteListWithZ value;

		// prev follows one node behind e, so a match at the head relinks the bucket itself and any
		// other match relinks its predecessor.
		for (IntSpriteListWithZEntry e = tab[index], prev = null; e != null; prev = e, e = e.next)
		{
			if ((e.hash == hash) && (e.key == key))
			{
				if (prev != null)
				{
					prev.next = e.next;
				}
				else
				{
					tab[index] = e.next;
				}
				count--;
				// The value is read before recycle, because recycle runs resetToNew and clears
				// value whenever the pool keeps the node.
				value = e.value;
				myKeysMemory.release(e.key);
				myEntryPool.recycle(e);
				return value;
			}
		}
		return null;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder("{ ");
		String sep = "";
		entriesIter.reset();
		while (entriesIter.hasNext())
		{
			IntSpriteListWithZEntry e = entriesIter.next();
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

	private IntSpriteListWithZEntry getEntryByKey(int key)
	{
		IntSpriteListWithZEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;

		for (IntSpriteListWithZEntry e = tab[index]; e != null; e = e.next)
		{
			if ((e.hash == hash) && (e.key == key))
			{
				return e;
			}
		}
		return null;
	}

	private final class Itr implements GenericIterator<IntSpriteListWithZEntry>
	{
		protected IntSpriteListWithZEntry entry;
		protected int index;

		@Override
		public boolean hasNext()
		{
			// Steps index downward to the next non-empty bucket; when index passes 0 without
			// finding one, entry stays null and the pass ends.
			if (entry == null)
			{
				while ((index-- > 0) && ((entry = table[index]) == null));
			}
			return (entry != null);
		}

		@Override
		public IntSpriteListWithZEntry next()
		{
			if (entry == null)
			{
				while ((index-- > 0) && ((entry = table[index]) == null));
			}
			if (entry != null)
			{
				IntSpriteListWithZEntry e = entry;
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
		 * Must run before each pass, since a new Itr starts at index 0 and so reports nothing
		 * until reset points it past the end of the table.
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

	private final class ValueItr implements GenericIterator<SpriteListWithZ>
	{
		private Itr iterator = new Itr();

		@Override
		public boolean hasNext()
		{
			return iterator.hasNext();
		}

		@Override
		public SpriteListWithZ next()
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
