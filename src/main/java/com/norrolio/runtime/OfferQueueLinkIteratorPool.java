/*
 * Pool of OfferQueueLinkIterator objects backed by an array stack. get pops a cached iterator, or
 * makes a new reset one. recycle resets returned iterators and stores them up to maxPoolSize,
 * releasing any beyond that through MemorySupport.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class OfferQueueLinkIteratorPool implements Deleter<OfferQueueLinkIterator>
{
	public OfferQueueLinkIteratorPool()
	{
		this(100);
	}

	public OfferQueueLinkIteratorPool(int maxPoolSize)
	{
		this(maxPoolSize/4,maxPoolSize);
	}

	public OfferQueueLinkIteratorPool(int initialPoolSize,int maxPoolSize)
	{
		cache=new OfferQueueLinkIteratorVector(initialPoolSize);
		this.maxPoolSize=maxPoolSize;

		for(int i=0;i<initialPoolSize;++i)
		{
			cache.push(newObject());
		}
	}

	public OfferQueueLinkIterator get()
	{
		OfferQueueLinkIterator temp;

		if(cache.getSize()>0)
		{
			temp=cache.pop();
		}
		else
		{
			temp=newObject();
		}
		return temp;
	}

	public void recycle(OfferQueueLinkIterator object)
	{
		if(object!=null)
		{

			// OfferQueue builds this pool with a cap of 10, so an iterator returned while 10 are
			// cached is released.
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

	private OfferQueueLinkIterator newObject()
	{
		OfferQueueLinkIterator temp;
		
		temp = new OfferQueueLinkIterator();
		temp.resetToNew();

		return temp;
	}

	private OfferQueueLinkIteratorVector cache;
	private int maxPoolSize;

	public void delete(OfferQueueLinkIterator obj)
	{
		recycle(obj);
	}
};
