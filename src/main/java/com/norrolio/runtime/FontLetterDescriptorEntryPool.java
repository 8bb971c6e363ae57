/*
 * Recycles FontLetterDescriptorEntry objects through a vector used as a stack. get pops a cached
 * entry or allocates a new one, and recycle clears an entry and pushes it back while fewer than
 * maxPoolSize are held, passing the rest to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class FontLetterDescriptorEntryPool implements Deleter<FontLetterDescriptorEntry>
{

  private int maxPoolSize = 0;
  private FontLetterDescriptorEntryVector cache = null;

  public FontLetterDescriptorEntryPool()
  {
    this(100);
  }

  public FontLetterDescriptorEntryPool(int maxPoolSize)
  {
    // Prefills a quarter of the maximum; for example, 100 gives 25 entries created up front and a
    // cap of 100.
    this(maxPoolSize / 4, maxPoolSize);
  }

  public FontLetterDescriptorEntryPool(int initialPoolSize, int maxPoolSize)
  {
    cache = new FontLetterDescriptorEntryVector(initialPoolSize);
    this.maxPoolSize = maxPoolSize;

    for (int i = 0; i < initialPoolSize; i++)
    {
      cache.push(newObject());
    }
  }

  public FontLetterDescriptorEntry get()
  {
    FontLetterDescriptorEntry temp;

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

  public void recycle(FontLetterDescriptorEntry object)
  {
    // A null argument is ignored.
    if (object != null)
    {
      if (cache.getSize() < maxPoolSize)
      {
        // Cleared before caching, so a pooled entry keeps no descriptor or chain alive.
        object.resetToNew();
        cache.push(object);
      }
      else
      {
        MemorySupport.release(object);
      }
    }
  }

  private FontLetterDescriptorEntry newObject()
  {
    FontLetterDescriptorEntry temp = new FontLetterDescriptorEntry();
    temp.resetToNew();
    return temp;
  }

  @Override
  public void delete(FontLetterDescriptorEntry obj)
  {
    // Deleter hook; deleting an entry just returns it to the pool.
    recycle(obj);
  }

}
