/*
 * Pools sprite descriptor entries on a vector used as a stack, so callers reuse nodes rather than
 * allocate new ones. get pops a spare or creates a reset one when the stack is empty, and recycle
 * resets an entry and pushes it back while there is room under the cap.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntSpriteDescriptorEntryPool implements Deleter<IntSpriteDescriptorEntry> {
	private IntSpriteDescriptorEntryVector	cache;
	private int						maxPoolSize;

	public IntSpriteDescriptorEntryPool() {
		this(100);
	}

	/**
	 * Preloads a quarter of the cap by integer division, so a cap of 10 preloads 2 entries.
	 */
	public IntSpriteDescriptorEntryPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntSpriteDescriptorEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntSpriteDescriptorEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;

		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	public IntSpriteDescriptorEntry get() {
		IntSpriteDescriptorEntry temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(IntSpriteDescriptorEntry object) {
		if (object != null) {
			// At the cap, the entry is handed to MemorySupport.release instead of being kept; a
			// null argument does nothing.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntSpriteDescriptorEntry newObject() {
		IntSpriteDescriptorEntry temp = new IntSpriteDescriptorEntry();
		temp.resetToNew();
		return temp;
	}

	/**
	 * Implements Deleter so this pool can be passed wherever entries are discarded.
	 */
	public void delete(IntSpriteDescriptorEntry object) {
		recycle(object);
	}
}
