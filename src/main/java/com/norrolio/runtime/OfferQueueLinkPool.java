/*
 * Holds spare OfferQueueLink nodes for reuse. By default the constructors preallocate a quarter of
 * the maximum. recycle or delete resets a node and stores it until maxPoolSize are held; after
 * that, nodes go to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class OfferQueueLinkPool implements Deleter<OfferQueueLink>
{
	public OfferQueueLinkPool()
	{
		this(100);
	}

	public OfferQueueLinkPool(int maxPoolSize)
	{
		// With a maximum of 100, 25 nodes are preallocated.
		this(maxPoolSize/4,maxPoolSize);
	}

	public OfferQueueLinkPool(int initialPoolSize,int maxPoolSize)
	{
		cache=new OfferQueueLinkVector(initialPoolSize);
		this.maxPoolSize=maxPoolSize;

		for(int i=0;i<initialPoolSize;++i)
		{
			cache.push(newObject());
		}
	}


	public void recycle(OfferQueueLink object)
	{
		if(object!=null)
		{

			if( cache.getSize() < maxPoolSize )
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

	private OfferQueueLink newObject()
	{
		OfferQueueLink temp;
		
		temp = new OfferQueueLink();
		temp.resetToNew();

		return temp;
	}

	private OfferQueueLinkVector cache;
	private int maxPoolSize;

	public void delete(OfferQueueLink obj)
	{
		recycle(obj);
	}
};
