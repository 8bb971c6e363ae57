/*
 * Keeps a stack of reusable NotificationQueueLinkIterator objects. get pops one, or builds a fresh
 * reset one when the stack is empty. recycle or delete resets an iterator and pushes it back while
 * the stack holds fewer than maxPoolSize; beyond that the iterator is passed to
 * MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class NotificationQueueLinkIteratorPool implements Deleter<NotificationQueueLinkIterator>
{
	public NotificationQueueLinkIteratorPool()
	{
		this(100);
	}

	public NotificationQueueLinkIteratorPool(int maxPoolSize)
	{
		// A quarter of the maximum is preallocated, by integer division: 100 gives 25 and 10 gives
		// 2.
		this(maxPoolSize/4,maxPoolSize);
	}

	public NotificationQueueLinkIteratorPool(int initialPoolSize,int maxPoolSize)
	{
		cache=new NotificationQueueLinkIteratorVector(initialPoolSize);
		this.maxPoolSize=maxPoolSize;

		for(int i=0;i<initialPoolSize;++i)
		{
			cache.push(newObject());
		}
	}

	public NotificationQueueLinkIterator get()
	{
		NotificationQueueLinkIterator temp;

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

	public void recycle(NotificationQueueLinkIterator object)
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

	private NotificationQueueLinkIterator newObject()
	{
		NotificationQueueLinkIterator temp;
		
		temp = new NotificationQueueLinkIterator();
		temp.resetToNew();

		return temp;
	}

	private NotificationQueueLinkIteratorVector cache;
	private int maxPoolSize;

	public void delete(NotificationQueueLinkIterator obj)
	{
		recycle(obj);
	}
};
