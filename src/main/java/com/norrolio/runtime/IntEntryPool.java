/*
 * Recycles IntEntry objects through a stack held in an IntEntryVector. get pops a cached entry or
 * builds a fresh one, and either way the entry has already been through resetToNew. recycle, also
 * reached through delete, resets an entry and pushes it back while the cache is below maxPoolSize;
 * otherwise it passes the entry to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntEntryPool implements Deleter<IntEntry> {

	private IntEntryVector cache;

	private int maxPoolSize;

	public IntEntryPool() {
		this(100);
	}

	public IntEntryPool(int maxPoolSize) {
		// Prefills a quarter of the cap: 100 gives 25 ready entries, and any cap below 4 gives
		// none.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	public IntEntry get() {
		IntEntry temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(IntEntry object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntEntry newObject() {
		IntEntry temp = new IntEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete(IntEntry obj) {
		this.recycle(obj);
	}

}
