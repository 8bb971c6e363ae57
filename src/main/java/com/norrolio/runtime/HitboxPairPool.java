/*
 * Recycles HitboxPair objects through a HitboxPairVector used as a stack. get pops a cached pair
 * or creates a fresh one. recycle resets a pair with resetToNew and caches it until maxPoolSize
 * pairs are held, then hands further pairs to MemorySupport.release. delete forwards to recycle,
 * so the pool works as a Deleter.
 */
package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class HitboxPairPool implements Deleter<HitboxPair> {

	private HitboxPairVector cache;
	private int maxPoolSize;
	
	public HitboxPairPool() {
		this(100);
	}
	
	public HitboxPairPool(int maxPoolSize) {
		this(maxPoolSize/4, maxPoolSize);
	}

	public HitboxPairPool(int initialPoolSize, int maxPoolSize) {
		this.cache 			= new HitboxPairVector(initialPoolSize);
		this.maxPoolSize 	= maxPoolSize;

		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}
	
	public HitboxPair get() {
		HitboxPair temp;

		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
        
		return temp;
	}

	public void recycle(HitboxPair object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
                // Resetting before caching means a pair popped by get needs no further reset; a
                // null argument is ignored entirely.
                object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private HitboxPair newObject() {
		HitboxPair temp = new HitboxPair();
        temp.resetToNew();
        
        return temp;
	}

    @Override
    public void delete(HitboxPair obj) {
        recycle(obj);
    }
	
}
