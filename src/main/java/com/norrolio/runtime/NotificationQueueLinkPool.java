/*
 * Recycles NotificationQueueLink nodes. By default the constructor preallocates a quarter of the
 * maximum. recycle or delete resets a node and stores it while fewer than maxPoolSize are held,
 * and otherwise releases it through MemorySupport.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class NotificationQueueLinkPool implements Deleter<NotificationQueueLink>
{
	public NotificationQueueLinkPool()
	{
		this(100);
	}

	public NotificationQueueLinkPool(int maxPoolSize)
	{
		this(maxPoolSize/4,maxPoolSize);
	}

	public NotificationQueueLinkPool(int initialPoolSize,int maxPoolSize)
	{
		cache=new NotificationQueueLinkVector(initialPoolSize);
		this.maxPoolSize=maxPoolSize;

		for(int i=0;i<initialPoolSize;++i)
		{
			cache.push(newObject());
		}
	}


	public void recycle(NotificationQueueLink object)
	{
		if(object!=null)
		{

			// With the default cap of 100, a node returned while 100 are cached is released
			// instead of stored.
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

	private NotificationQueueLink newObject()
	{
		NotificationQueueLink temp;
		
		temp = new NotificationQueueLink();
		temp.resetToNew();

		return temp;
	}

	private NotificationQueueLinkVector cache;
	private int maxPoolSize;

	public void delete(NotificationQueueLink obj)
	{
		recycle(obj);
	}
};
