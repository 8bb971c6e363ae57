package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Free list of RunnableLink objects, holding at most maxPoolSize idle links.
 */
public class RunnableLinkPool implements Deleter<RunnableLink> {
	private RunnableLinkVector cache;
	private int maxPoolSize;
	
	public RunnableLinkPool() {
		this(100);
	}
	
	public RunnableLinkPool(int maxPoolSize) {
		// The default 100 preallocates 25 links; integer division floors, so 3 preallocates none.
		this(maxPoolSize / 4, maxPoolSize);
	}
	
	public RunnableLinkPool(int initialPoolSize, int maxPoolSize) {
		cache = new RunnableLinkVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++)
			cache.push(newObject());
	}
	
	public RunnableLink get() {		
		RunnableLink temp;
		if (cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}		
		return temp;
	}
	
	public void recycle(RunnableLink object) {
		if (object != null) {
			// A full pool releases the link instead of keeping it, which bounds idle memory.
			if (cache.getSize() < maxPoolSize) {
				// Reset before caching so a reused link carries no stale owner, neighbours or
				// payload.
				object.resetToNew();
				cache.push(object);
			} else { 
				MemorySupport.release(object);
			}
		}
	}
	
	private RunnableLink newObject() {
		RunnableLink temp = new RunnableLink();
		temp.resetToNew();
		return temp;
	} 	
	
	public void delete(RunnableLink obj) {
		recycle(obj);
	}
}
