/*
 * Keeps a bounded stack of IntGLAnimationDescriptorEntry objects so maps can reuse chain nodes.
 * get pops a cached node or creates one, and both paths hand out a node that has been through
 * resetToNew. recycle and delete reset a node and push it back until the cache holds maxPoolSize
 * nodes. Past that limit, nodes go to MemorySupport.release instead, and a null argument is
 * ignored.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntGLAnimationDescriptorEntryPool implements Deleter<IntGLAnimationDescriptorEntry> {

	private IntGLAnimationDescriptorEntryVector cache;

	private int maxPoolSize;

	public IntGLAnimationDescriptorEntryPool() {
		this(100);
	}

	public IntGLAnimationDescriptorEntryPool(int maxPoolSize) {
		// Prefills a quarter of the cap, rounded down: the default 100 starts with 25 cached
		// nodes, while a cap of 3 starts empty and creates nodes on demand.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntGLAnimationDescriptorEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntGLAnimationDescriptorEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	public IntGLAnimationDescriptorEntry get() {
		IntGLAnimationDescriptorEntry temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(IntGLAnimationDescriptorEntry object) {
		if (object != null) {
			// The size check happens before the push, so the cache never holds more than
			// maxPoolSize nodes.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntGLAnimationDescriptorEntry newObject() {
		IntGLAnimationDescriptorEntry temp = new IntGLAnimationDescriptorEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete(IntGLAnimationDescriptorEntry obj) {
		this.recycle(obj);
	}

}
