/*
 * Recycles hash-chain entries: get pops a cached entry or builds a new one, and recycle clears an
 * entry and caches it until maxPoolSize are held, handing any extras to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class CollisionStateHolderEntryPool implements Deleter<CollisionStateHolderEntry> {
	private CollisionStateHolderEntryVector cache;
	private int maxPoolSize;

	public CollisionStateHolderEntryPool() {
		this(100);
	}

	/**
	 * With the default of 100, the pool starts with 25 prebuilt entries and keeps at most 100.
	 */
	public CollisionStateHolderEntryPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}

	public CollisionStateHolderEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new CollisionStateHolderEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; ++i) {
			cache.push(newObject());
		}
	}

	public CollisionStateHolderEntry get() {
		final CollisionStateHolderEntry temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(CollisionStateHolderEntry object) {
		// A null entry is ignored.
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private CollisionStateHolderEntry newObject() {
		final CollisionStateHolderEntry temp = new CollisionStateHolderEntry();
		temp.resetToNew();
		return temp;
	}

	/**
	 * Lets the pool act as a Deleter, so deleting an entry returns it to the pool.
	 */
	public void delete(CollisionStateHolderEntry obj) {
		recycle(obj);
	}
}
