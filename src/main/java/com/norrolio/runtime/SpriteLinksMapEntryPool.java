/*
 * Recycles SpriteLinksMapEntry objects through a SpriteLinksMapEntryVector used as a stack. get
 * pops a cached entry or builds a new one. recycle resets an entry and pushes it back, unless the
 * cache already holds maxPoolSize entries, in which case the entry goes to MemorySupport.release.
 * The default constructor prefills 25 entries for a limit of 100.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class SpriteLinksMapEntryPool implements Deleter<SpriteLinksMapEntry>
{
	private SpriteLinksMapEntryVector cache;
	private int maxPoolSize;

	public SpriteLinksMapEntryPool() { this(100); }
	/**
	 * A quarter of the limit is prefilled, rounded down, so a limit of 3 prefills none.
	 */
	public SpriteLinksMapEntryPool(int maxPoolSize) { this(maxPoolSize / 4, maxPoolSize); }
	public SpriteLinksMapEntryPool(int initialPoolSize, int maxPoolSize)
	{
		this.cache = new SpriteLinksMapEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) { this.cache.push(newObject()); }
	}

	public SpriteLinksMapEntry get()
	{
		SpriteLinksMapEntry temp;
		if (cache.getSize() > 0) { temp = cache.pop(); }
		else { temp = newObject(); }
		return temp;
	}

	public void recycle(SpriteLinksMapEntry object)
	{
		if (object != null)
		{
			if (cache.getSize() < maxPoolSize) { object.resetToNew(); cache.push(object); }
			else { MemorySupport.release(object); }
		}
	}

	private SpriteLinksMapEntry newObject()
	{
		SpriteLinksMapEntry temp = new SpriteLinksMapEntry();
		temp.resetToNew();
		return temp;
	}
	/**
	 * Deleting through the Deleter interface recycles the entry.
	 */
	public void delete(SpriteLinksMapEntry obj) { this.recycle(obj); }
}
