/*
 * Recycles ConditionStateHolderEntry objects through a vector used as a stack. get pops a cached
 * entry or allocates a new one, and recycle clears an entry and pushes it back while fewer than
 * maxPoolSize are held, passing the rest to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class ConditionStateHolderEntryPool implements Deleter<ConditionStateHolderEntry>
{

  private int maxPoolSize = 0;
  private ConditionStateHolderEntryVector cache = null;

  public ConditionStateHolderEntryPool()
  {
    this(100);
  }

  public ConditionStateHolderEntryPool(int maxPoolSize)
  {
    // Prefills a quarter of the maximum; for example, 100 gives 25 entries created up front and a
    // cap of 100.
    this(maxPoolSize / 4, maxPoolSize);
  }

  public ConditionStateHolderEntryPool(int initialPoolSize, int maxPoolSize)
  {
    cache = new ConditionStateHolderEntryVector(initialPoolSize);
    this.maxPoolSize = maxPoolSize;

    for (int i = 0; i < initialPoolSize; i++)
    {
      cache.push(newObject());
    }
  }

  public ConditionStateHolderEntry get()
  {
    ConditionStateHolderEntry temp;

    if (cache.getSize() > 0)
    {
      temp = cache.pop();
    }
    else
    {
      temp = newObject();
    }

    return temp;

  }

  public void recycle(ConditionStateHolderEntry object)
  {
    // A null argument is ignored.
    if (object != null)
    {
      if (cache.getSize() < maxPoolSize)
      {
        // Cleared before caching, so a pooled entry keeps no key, value or chain alive.
        object.resetToNew();
        cache.push(object);
      }
      else
      {
        MemorySupport.release(object);
      }
    }
  }

  private ConditionStateHolderEntry newObject()
  {
    ConditionStateHolderEntry temp = new ConditionStateHolderEntry();
    temp.resetToNew();
    return temp;
  }

  @Override
  public void delete(ConditionStateHolderEntry obj)
  {
    // Deleter hook; deleting an entry just returns it to the pool.
    recycle(obj);
  }

}
