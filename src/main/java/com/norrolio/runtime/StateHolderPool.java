/*
 * Keeps an unsynchronized stack of reusable StateHolder objects. get pops one or builds a fresh
 * one. recycle resets a returned holder and pushes it back until maxPoolSize are cached, and
 * releases any holder beyond that.
 */
package com.norrolio.runtime;

public class StateHolderPool
implements com.norrolio.support.Deleter <StateHolder>
{
	// NOTE: no synchronization

	public StateHolderPool()
	{
		this(100);
	}

	public StateHolderPool(int maxPoolSize)
	{
		// Pre-fills a quarter of the cap, so the default of 100 creates 25 holders up front.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public StateHolderPool(int initialPoolSize, int maxPoolSize)
	{
		cache = new StateHolderVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i<initialPoolSize; i++)
			cache.push(newObject());
	}

	public StateHolder get()
	{
		StateHolder temp;
		if (cache.getSize() > 0)
			temp = cache.pop();
		else
			temp = newObject();
		return temp;
	}

	public void recycle(StateHolder object)
	{
		if (object != null)
		{
			if (cache.getSize() < maxPoolSize)
			{
				object.resetToNew();
				cache.push(object);
			}
			else
				com.norrolio.support.MemorySupport.release(object);
		}
	}

	private StateHolder newObject()
	{
		StateHolder temp = new StateHolder();
		temp.resetToNew();
		return temp;
	}

	/** @see com.norrolio.support.Deleter#delete */
	public void delete(StateHolder obj)
	{
		recycle(obj);
	}

	private StateHolderVector cache;
	private int maxPoolSize;
}
