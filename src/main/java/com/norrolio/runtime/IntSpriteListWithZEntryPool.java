/*
 * Pool of IntSpriteListWithZEntry nodes kept on a stack vector. get pops a cached node or builds a
 * fresh one. recycle resets a returned node and caches it while there is room under maxPoolSize,
 * and otherwise hands it to MemorySupport.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntSpriteListWithZEntryPool implements Deleter<IntSpriteListWithZEntry>
{
	private IntSpriteListWithZEntryVector cache;
	private int maxPoolSize;

	public IntSpriteListWithZEntryPool()
	{
		this(100);
	}

	public IntSpriteListWithZEntryPool(int maxPoolSize)
	{
		// A quarter of the maximum is built up front, so the default of 100 prefills 25 nodes.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntSpriteListWithZEntryPool(int initialPoolSize, int maxPoolSize)
	{
		this.cache = new IntSpriteListWithZEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++)
		{
			cache.push(newObject());
		}
	}

	public IntSpriteListWithZEntry get()
	{
		IntSpriteListWithZEntry temp;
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

	/**
	 * Null is ignored. resetToNew clears value and next, so any map still linking the node would
	 * lose that data.
	 */
	public void recycle(IntSpriteListWithZEntry object)
	{
		if (object != null)
		{
			if (cache.getSize() < maxPoolSize)
			{
				object.resetToNew();
				cache.push(object);
			}
			else
			{
				// Pool is full, release the object.
				MemorySupport.release(object);
			}
		}
	}

	private IntSpriteListWithZEntry newObject()
	{
		IntSpriteListWithZEntry temp = new IntSpriteListWithZEntry();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(IntSpriteListWithZEntry obj)
	{
		recycle(obj);
	}
}
