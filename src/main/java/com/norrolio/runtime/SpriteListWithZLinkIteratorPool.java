/*
 * Recycles SpriteListWithZLinkIterator objects through a SpriteListWithZLinkIteratorVector used as
 * a stack. get pops a cached iterator or creates one. recycle clears an iterator with resetToNew
 * and pushes it back while fewer than maxPoolSize are cached; otherwise it passes the iterator to
 * MemorySupport.release. The constructors prefill the cache with initialPoolSize iterators.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class SpriteListWithZLinkIteratorPool implements Deleter<SpriteListWithZLinkIterator>
{
	private SpriteListWithZLinkIteratorVector cache;
	private int maxPoolSize;

	public SpriteListWithZLinkIteratorPool() { this(100); }
	/**
	 * Prefills a quarter of the limit, rounded down: 100 gives 25 and 10 gives 2.
	 */
	public SpriteListWithZLinkIteratorPool(int maxPoolSize) { this(maxPoolSize / 4, maxPoolSize); }
	public SpriteListWithZLinkIteratorPool(int initialPoolSize, int maxPoolSize)
	{
		this.cache = new SpriteListWithZLinkIteratorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) { this.cache.push(newObject()); }
	}

	public SpriteListWithZLinkIterator get()
	{
		SpriteListWithZLinkIterator temp;
		if (cache.getSize() > 0) { temp = cache.pop(); }
		else { temp = newObject(); }
		return temp;
	}

	public void recycle(SpriteListWithZLinkIterator object)
	{
		if (object != null)
		{
			// A full cache is never grown: the extra iterator is released instead.
			if (cache.getSize() < maxPoolSize) { object.resetToNew(); cache.push(object); }
			else { MemorySupport.release(object); }
		}
	}

	private SpriteListWithZLinkIterator newObject()
	{
		SpriteListWithZLinkIterator temp = new SpriteListWithZLinkIterator();
		temp.resetToNew();
		return temp;
	}
	/**
	 * Deleting through the Deleter interface recycles the iterator.
	 */
	public void delete(SpriteListWithZLinkIterator obj) { this.recycle(obj); }
}
