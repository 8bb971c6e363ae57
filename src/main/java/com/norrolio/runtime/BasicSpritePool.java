package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Reuses BasicSprite objects; the cache never grows past maxPoolSize through recycling.
 */
public class BasicSpritePool implements Deleter<BasicSprite>
{

	/**
	 * Creates a BasicSpritePool with a maximum pool size of 100
    */
	public BasicSpritePool()
	{
		this(100);
	}
	
	
	/**
	 * Creates a BasicSpritePool with the specified maximum pool size and
	 * an initial pool size of a quarter of it
	 *
	 * @param maxPoolSize     the max number of elements allowed to record in this pool
	 */
	public BasicSpritePool(int maxPoolSize)
	{
		// The initial size is maxPoolSize / 4 in integer division, so 100 preallocates 25 and 3
		// preallocates none.
		this(maxPoolSize/4, maxPoolSize);
	}
	
	
	/**
	 * Creates a BasicSpritePool with the specified initial and
	 * maximum pool size
	 *
	 * @param initialPoolSize the initial number of elements this pool should have
	 * @param maxPoolSize     the max number of elements allowed to record in this pool
	 */
	public BasicSpritePool(int initialPoolSize, int maxPoolSize)
	{
    		cache = new BasicSpriteVector(initialPoolSize);
    		this.maxPoolSize = maxPoolSize; 
    		for (int i = 0; i < initialPoolSize; ++i) cache.push(newObject());
	}
	
	
	public BasicSprite get()
	{
		BasicSprite temp;
		
		if (cache.getSize() > 0)
		{
			temp = cache.pop();
		}
		else 
		{
			// An empty cache never fails; it builds a fresh object instead.
			temp = newObject();
		}
		return temp;
	}
		
	
	// Deleter callback; hands the object back to this pool.
	public void delete(BasicSprite obj)
	{
		recycle(obj);
	}
	
	
	public void recycle(BasicSprite object)
	{
		// Null is ignored, so clear(pool) can pass empty slots safely.
		if (object != null)
		{
			// Objects are reset only when kept; when the cache is full they are released instead.
			if (cache.getSize() < maxPoolSize)
			{
				object.resetToNew();
				cache.push(object);				
			}
			else 
			{
				MemorySupport.release(object);				
			}
		}
	}
	
		
	private BasicSprite newObject()
	{
		BasicSprite temp;
		
                temp = new BasicSprite();
		temp.resetToNew();
		return temp;
	}
	

	private BasicSpriteVector cache;
	private int maxPoolSize;

}
