/*
 * Keeps spare sprite collection entries on a vector used as a stack, so map entries are reused
 * rather than allocated each time. get pops a spare or builds a fresh reset one, and recycle
 * resets an entry and pushes it back until the cap is reached.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntSpriteCollectionEntryPool implements Deleter<IntSpriteCollectionEntry> {
	private IntSpriteCollectionEntryVector	cache;
	private int						maxPoolSize;

	public IntSpriteCollectionEntryPool() {
		this(100);
	}

	/**
	 * The preloaded count is a quarter of the cap, rounded down: the default 100 gives 25 ready
	 * entries.
	 */
	public IntSpriteCollectionEntryPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntSpriteCollectionEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntSpriteCollectionEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;

		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	public IntSpriteCollectionEntry get() {
		IntSpriteCollectionEntry temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(IntSpriteCollectionEntry object) {
		if (object != null) {
			// Once the stack holds maxPoolSize entries, further ones go to MemorySupport.release
			// instead; null is ignored.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntSpriteCollectionEntry newObject() {
		IntSpriteCollectionEntry temp = new IntSpriteCollectionEntry();
		temp.resetToNew();
		return temp;
	}

	/**
	 * Lets the pool serve as a Deleter, routing entries back through recycle.
	 */
	public void delete(IntSpriteCollectionEntry object) {
		recycle(object);
	}
}
