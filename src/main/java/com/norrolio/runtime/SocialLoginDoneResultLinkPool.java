/*
 * Recycling pool for SocialLoginDoneResultLink nodes, keeping free nodes on a
 * SocialLoginDoneResultLinkVector stack. get takes the most recently recycled node first, and
 * recycle clears owner, links and object before caching, up to maxPoolSize.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class SocialLoginDoneResultLinkPool implements Deleter<SocialLoginDoneResultLink> {
	private SocialLoginDoneResultLinkVector cache;
	private int maxPoolSize;
	
	public SocialLoginDoneResultLinkPool() {
		this(100);
	}
	
	public SocialLoginDoneResultLinkPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}
	
	public SocialLoginDoneResultLinkPool(int initialPoolSize, int maxPoolSize) {
		cache = new SocialLoginDoneResultLinkVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++)
			cache.push(newObject());
	}
	
	public SocialLoginDoneResultLink get() {		
		SocialLoginDoneResultLink temp;
		if (cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}		
		return temp;
	}
	
	public void recycle(SocialLoginDoneResultLink object) {
		if (object != null) {
			// Once maxPoolSize nodes are cached, further ones are released through MemorySupport
			// instead of stored.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else { 
				MemorySupport.release(object);
			}
		}
	}
	
	private SocialLoginDoneResultLink newObject() {
		SocialLoginDoneResultLink temp = new SocialLoginDoneResultLink();
		temp.resetToNew();
		return temp;
	} 	
	
	/**
	 * Lets code holding this as a Deleter return nodes here.
	 */
	public void delete(SocialLoginDoneResultLink obj) {
		recycle(obj);
	}
}
