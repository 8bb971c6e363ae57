/*
 * Recycles StringIntMapEntry objects, without synchronization, through a StringIntMapEntryVector
 * stack. get pops a cached entry or makes a new one. recycle and delete reset a returned entry and
 * push it back until maxPoolSize are held, and release any beyond that through MemorySupport.
 */
package com.norrolio.runtime;

public class StringIntMapEntryPool
implements com.norrolio.support.Deleter <StringIntMapEntry>
{
	// NOTE: no synchronization

	public StringIntMapEntryPool()
	{
		this(100);
	}

	public StringIntMapEntryPool(int maxPoolSize)
	{
		// Integer division: a cap below 4 pre-creates no entries, and the cache vector then starts
		// at length 0.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public StringIntMapEntryPool(int initialPoolSize, int maxPoolSize)
	{
		cache = new StringIntMapEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++)
			cache.push(newObject());
	}

	public StringIntMapEntry get()
	{
		StringIntMapEntry temp;
		if (cache.getSize() > 0)
			temp = cache.pop();
		else
			temp = newObject();
		return temp;
	}

	public void recycle(StringIntMapEntry object)
	{
		if (object != null)
		{
			if (cache.getSize() < maxPoolSize)
			{
				// Resetting here clears key, value and next, so a reused entry carries no old
				// chain or key.
				object.resetToNew();
				cache.push(object);
			}
			else
				com.norrolio.support.MemorySupport.release(object);
		}
	}

	/**@return the maximum size of this pool */
	public final int getMaxPoolSize() {
		return maxPoolSize;
	}

	private StringIntMapEntry newObject()
	{
		StringIntMapEntry temp = new StringIntMapEntry();
		temp.resetToNew();
		return temp;
	}

	/** @see com.norrolio.support.Deleter#delete */
	public void delete(StringIntMapEntry obj)
	{
		recycle(obj);
	}

	private StringIntMapEntryVector cache;
	private int maxPoolSize;
}
