/*
 * Recycles SpriteListWithZLink nodes through a SpriteListWithZLinkVector used as a stack. get pops
 * a cached node or builds a fresh one. recycle clears a node with resetToNew and pushes it back
 * while the cache is below maxPoolSize, and otherwise passes it to MemorySupport.release. The
 * constructors prefill initialPoolSize nodes, 25 for the default limit of 100.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class SpriteListWithZLinkPool implements Deleter<SpriteListWithZLink>
{
	private SpriteListWithZLinkVector cache;
	private int maxPoolSize;

	public SpriteListWithZLinkPool() { this(100); }
	/**
	 * The prefill is a quarter of the limit, rounded down, so limits below 4 start with an empty
	 * cache.
	 */
	public SpriteListWithZLinkPool(int maxPoolSize) { this(maxPoolSize / 4, maxPoolSize); }
	public SpriteListWithZLinkPool(int initialPoolSize, int maxPoolSize)
	{
		this.cache = new SpriteListWithZLinkVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) { this.cache.push(newObject()); }
	}

	public SpriteListWithZLink get()
	{
		SpriteListWithZLink temp;
		if (cache.getSize() > 0) { temp = cache.pop(); }
		else { temp = newObject(); }
		return temp;
	}

	public void recycle(SpriteListWithZLink object)
	{
		if (object != null)
		{
			// Resetting before caching means get never returns a node still tied to an owner or
			// neighbours.
			if (cache.getSize() < maxPoolSize) { object.resetToNew(); cache.push(object); }
			else { MemorySupport.release(object); }
		}
	}

	private SpriteListWithZLink newObject()
	{
		SpriteListWithZLink temp = new SpriteListWithZLink();
		temp.resetToNew();
		return temp;
	}
	/**
	 * Deleting through the Deleter interface recycles the node.
	 */
	public void delete(SpriteListWithZLink obj) { this.recycle(obj); }
}
