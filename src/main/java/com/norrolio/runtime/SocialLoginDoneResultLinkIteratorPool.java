/*
 * Recycling pool for SocialLoginDoneResultLinkIterator objects. get pops a cached iterator from
 * its vector stack or constructs one. recycle clears an iterator with resetToNew and caches it
 * while fewer than maxPoolSize are held, otherwise releasing it through MemorySupport.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class SocialLoginDoneResultLinkIteratorPool implements Deleter<SocialLoginDoneResultLinkIterator> {
	private SocialLoginDoneResultLinkIteratorVector cache;
	private int maxPoolSize;
	
	public SocialLoginDoneResultLinkIteratorPool() {
		this(100);
	}
	
	public SocialLoginDoneResultLinkIteratorPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}
	
	public SocialLoginDoneResultLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
		cache = new SocialLoginDoneResultLinkIteratorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		// Fills the cache up front; with the single-argument constructor that is maxPoolSize / 4,
		// so 10 gives 2.
		for (int i = 0; i < initialPoolSize; i++)
			cache.push(newObject());
	}
	
	public SocialLoginDoneResultLinkIterator get() {		
		SocialLoginDoneResultLinkIterator temp;
		if (cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}		
		return temp;
	}
	
	public void recycle(SocialLoginDoneResultLinkIterator object) {
		// A null argument is ignored. No duplicate check is made, so an iterator recycled twice is
		// cached twice.
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else { 
				MemorySupport.release(object);
			}
		}
	}
	
	private SocialLoginDoneResultLinkIterator newObject() {
		SocialLoginDoneResultLinkIterator temp = new SocialLoginDoneResultLinkIterator();
		temp.resetToNew();
		return temp;
	} 	
	
	public void delete(SocialLoginDoneResultLinkIterator obj) {
		recycle(obj);
	}
}
