/*
 * Keeps a stack of reset IntRunnableLinkEntry nodes for reuse. get pops a cached node or creates a
 * new one. recycle resets a node and pushes it back while the cache holds fewer than maxPoolSize,
 * and otherwise hands it to MemorySupport.release. delete forwards to recycle so the pool can act
 * as a Deleter.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntRunnableLinkEntryPool implements Deleter<IntRunnableLinkEntry> {

	private IntRunnableLinkEntryVector cache;
	private int maxPoolSize;

	public IntRunnableLinkEntryPool() {
		this(100);
	}

	public IntRunnableLinkEntryPool(int maxPoolSize) {
		// Preallocates a quarter of the maximum, so the default of 100 creates 25 nodes.
		this((maxPoolSize/4),maxPoolSize);
	}

	public IntRunnableLinkEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntRunnableLinkEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for ( int i = 0 ; i < initialPoolSize ; i++) {
			cache.push(newObject());
		}

	}

	/**
	 * Never returns null, because an empty cache falls back to a freshly reset node.
	 */
	public IntRunnableLinkEntry get() {
		IntRunnableLinkEntry temp;
		if ( cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	/**
	 * null is ignored. The same node must not be recycled twice, because the stack would then hand
	 * it out twice.
	 */
	public void recycle(IntRunnableLinkEntry object) {
		if ( object != null ) {
			if ( cache.getSize() < maxPoolSize ) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntRunnableLinkEntry newObject() {
		IntRunnableLinkEntry temp = new IntRunnableLinkEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete(IntRunnableLinkEntry obj) {
		recycle(obj);
	}
}
