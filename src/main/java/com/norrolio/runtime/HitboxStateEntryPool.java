/*
 * Caches HitboxStateEntry nodes for reuse by HitboxState. get pops a cached node or allocates a
 * new one. recycle clears a node with resetToNew before caching it, or passes it to
 * MemorySupport.release once maxPoolSize nodes are held. delete forwards to recycle, letting the
 * pool act as a Deleter.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class HitboxStateEntryPool implements Deleter<HitboxStateEntry> {

	private HitboxStateEntryVector cache;
	private int maxPoolSize;
	
	public HitboxStateEntryPool() {
		this(100);
	}
	
	public HitboxStateEntryPool(int maxPoolSize) {
		// A quarter of the size is allocated up front; HitboxState's entryPoolSize of 20 would
		// preallocate 5 nodes and cache up to 20.
		this(maxPoolSize/4, maxPoolSize);
	}

	public HitboxStateEntryPool(int initialPoolSize, int maxPoolSize) {
		this.cache 			= new HitboxStateEntryVector(initialPoolSize);
		this.maxPoolSize 	= maxPoolSize;

		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}
	
	public HitboxStateEntry get() {
		HitboxStateEntry temp;

		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
        
		return temp;
	}

	public void recycle(HitboxStateEntry object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private HitboxStateEntry newObject() {
		HitboxStateEntry temp = new HitboxStateEntry();
        temp.resetToNew();
        
        return temp;
	}

    @Override
    public void delete(HitboxStateEntry obj) {
        recycle(obj);
    }
	
}
