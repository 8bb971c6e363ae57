/*
 * Chained hash table from ConditionEventKey to StateHolder, with the load factor given as an
 * integer percentage. Nodes come from a ConditionStateHolderEntryPool and go back to it on
 * removal. Stored keys are the copies returned by the ConditionEventKeyMemoryStrategy and are
 * released through it on removal. Inserting a new key once the count reaches the threshold grows
 * the table to 2n+1 buckets and relinks the existing nodes. Traversals use iterator objects held
 * in fields and reset on each use, so a second keys() call restarts the first traversal.
 */
package com.norrolio.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

import com.norrolio.support.ConditionEventKeyMemoryStrategy;
import com.norrolio.support.MemorySupport;

public class ConditionStateHolderMap
{

  /**
   * These are created before table is assigned; an Itr reads table only in reset and in its
   * traversal methods.
   */
  private KeyItr keysIter = new KeyItr();
  private ValueItr valuesIter = new ValueItr();
  private Itr entriesIter = new Itr();

  private ConditionEventKeyMemoryStrategy myKeysMemory;
  private int loadFactor;
  private int threshold;
  private int count;
  private ConditionStateHolderEntryPool myEntryPool;

  /**
   * A key's bucket is its hash with the sign bit cleared, modulo table.length.
   */
  ConditionStateHolderEntry table[];

  public GenericIterator<ConditionEventKey> keys()
  {
    // Resetting restarts the shared key iterator and abandons any traversal still using it.
    keysIter.reset();
    return keysIter;
  }

  public ConditionStateHolderMap(int initialCapacity, int loadFactor, int entryPoolSize, ConditionEventKeyMemoryStrategy keysMemory)
  {
    // Zero or negative values are rejected; a zero capacity would make the modulo in every lookup
    // divide by zero.
    if ( initialCapacity <= 0 ||
         loadFactor <= 0 )
    {
      throw new IllegalArgumentException();
    }

    myKeysMemory = keysMemory;
    this.loadFactor = loadFactor;
    table = new ConditionStateHolderEntry[initialCapacity];
    // Load factor is a percentage: capacity 20 at 75 gives a threshold of 15 entries.
    threshold = (initialCapacity * loadFactor) / 100;

    myEntryPool = new ConditionStateHolderEntryPool(entryPoolSize);
  }

  public StateHolder get(ConditionEventKey key)
  {
    ConditionStateHolderEntry e = getEntryByKey(key);

    StateHolder result = null;

    if (e != null)
    {
      result = e.value;
    }

    return result;
  }

  protected void rehash()
  {
    int oldCapacity = table.length;
    ConditionStateHolderEntry oldTable[] = table;

    // Sizes grow as 2n+1: 20 becomes 41, with a threshold of 41 * 75 / 100 = 30.
    int newCapacity = oldCapacity * 2 + 1;

    ConditionStateHolderEntry newTable[] = new ConditionStateHolderEntry[newCapacity];

    threshold = (int)((newCapacity * loadFactor) / 100);
    table = newTable;

    for ( int i = oldCapacity ; i-- > 0 ; )
    {
      for ( ConditionStateHolderEntry old = oldTable[i] ; old != null ; )
      {
        ConditionStateHolderEntry e = old;
        old = old.next;

        // Uses the stored hash, so hashCode is not called again; the mask keeps the index
        // non-negative for negative hash codes.
        int index = ( e.hash & 0x7FFFFFFF ) % newCapacity;

        e.next = newTable[index];
        newTable[index] = e;
      }
    }

    MemorySupport.release(oldTable);

    // The iterator objects are replaced after each resize, so an iterator obtained earlier is no
    // longer the one the map hands out.
    MemorySupport.release(keysIter);
    keysIter = new KeyItr();

    MemorySupport.release(valuesIter);
    valuesIter = new ValueItr();

    MemorySupport.release(entriesIter);
    entriesIter = new Itr();
  }

  public StateHolder put(ConditionEventKey key, StateHolder value)
  {
    assert key!=null;

    ConditionStateHolderEntry tab[] = table;
    final int hash = key.hashCode();
    final int index = ( hash & 0x7FFFFFFF ) % tab.length;

    for ( ConditionStateHolderEntry e = tab[index] ; e != null ; e = e.next)
    {
      if ( ( e.hash == hash ) && e.key.equals(key))
      {
        final StateHolder previous = e.value;
        e.value = value;
        return previous;
      }
    }

    // Growth is checked only when the key is new. With threshold 15 and count 15, the sixteenth
    // key triggers rehash, and the recursive call recomputes the bucket against the larger table.
    if (count >= threshold)
    {
      rehash();
      return put(key, value);
    }
    else
    {
      ConditionStateHolderEntry e = myEntryPool.get();
      e.hash = hash;
      // Stores the memory strategy's duplicate rather than the caller's key; remove releases it.
      e.key = myKeysMemory.duplicate(key);
      e.value = value;
      // New nodes go to the head of the bucket chain.
      e.next = tab[index];
      tab[index] = e;
      ++count;
    }

    return null;
  }

  public StateHolder remove(ConditionEventKey key)
  {
    assert key!=null;

    ConditionStateHolderEntry tab[] = table;
    final int hash = key.hashCode();
    final int index = (hash & 0x7FFFFFFF) % tab.length;

    for ( ConditionStateHolderEntry e = tab[index], prev = null ; e != null ; prev = e, e = e.next)
    {
      if (( e.hash == hash) && e.key.equals(key))
      {
        // Unlinks the node from its chain; when it is the head, the bucket itself is updated.
        if ( prev != null )
          prev.next = e.next;
        else
          tab[index] = e.next;

        --count;
        // The value is read before the node is recycled, because recycling clears its fields.
        final StateHolder value = e.value;

        myKeysMemory.release(e.key);
        myEntryPool.recycle(e);

        return value;
      }
    }
    return null;
  }

  @Override public String toString()
  {
    StringBuilder sb = new StringBuilder("{ ");

    String sep = "";

    // Reuses the shared entry iterator, so any traversal in progress on it is reset.
    ConditionStateHolderMap.Itr iterator = entriesIter;
    iterator.reset();

    while (iterator.hasNext())
    {
      ConditionStateHolderEntry e = iterator.next();
      sb.append(sep);
      sb.append(e.key);
      sb.append(" = ");
      sb.append(e.value);
      sep = ", ";
    }

    sb.append(" }");

    return sb.toString();
  }

  private ConditionStateHolderEntry getEntryByKey(ConditionEventKey key)
  {
    ConditionStateHolderEntry tab[] = table;
    final int hash = key.hashCode();
    final int index = ( hash & 0x7FFFFFFF ) % tab.length;

    for ( ConditionStateHolderEntry e = tab[index] ; e != null ; e = e.next )
    {
      // Uses the same bucket and match rules as put and remove; the hash is compared first, so
      // equals runs only on nodes with the same hash.
      if (( e.hash == hash) && e.key.equals(key))
      {
        return e;
      }
    }
    return null;
  }

  private final class ValueItr implements GenericIterator<StateHolder>
  {

    private ConditionStateHolderMap.Itr iterator = new ConditionStateHolderMap.Itr();

    public boolean hasNext()
    {
      return iterator.hasNext();
    }

    public StateHolder next()
    {
      return iterator.next().value;
    }

    public void remove()
    {
      iterator.remove();
    }

  }

  private final class KeyItr implements GenericIterator<ConditionEventKey>
  {

    private ConditionStateHolderMap.Itr iterator = new ConditionStateHolderMap.Itr();

    public boolean hasNext()
    {
      return iterator.hasNext();
    }

    public ConditionEventKey next()
    {
      return iterator.next().key;
    }

    public void remove()
    {
      iterator.remove();
    }

    public void reset()
    {
      iterator.reset();
    }

  }

  /**
   * Walks the buckets from the highest index down and follows each chain. reset must run before
   * first use, because index starts at 0 and would report no elements.
   */
  private final class Itr implements GenericIterator<ConditionStateHolderEntry>
  {

    protected int index;
    protected ConditionStateHolderEntry entry;

    public boolean hasNext()
    {
      if ( entry == null )
        while ((index-- > 0) && ((entry = table[index]) == null));

      return entry != null;
    }

    public ConditionStateHolderEntry next()
    {
      if ( entry == null )
        while ((index-- > 0) && ((entry = table[index]) == null));
      if ( entry != null )
      {
        ConditionStateHolderEntry e = entry;
        // Advances along the chain; when the chain ends, the next call moves on to a lower bucket.
        entry = e.next;
        return e;
      }
      else
        throw new RuntimeException("no more elements");
    }

    public void remove()
    {
      throw new RuntimeException("not implemented");
    }

    public void reset()
    {
      this.entry = null;
      this.index = table.length;
    }

  }

}
