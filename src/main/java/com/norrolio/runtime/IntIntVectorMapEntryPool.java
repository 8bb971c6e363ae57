/*
 * Keeps a stack of reset IntIntVectorMapEntry nodes so maps can reuse them instead of allocating
 * new ones. get pops a cached node or creates one. recycle resets a node and pushes it back while
 * fewer than maxPoolSize are held, and otherwise gives it to MemorySupport.release. delete
 * forwards to recycle, so the pool can serve as a Deleter.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntIntVectorMapEntryPool implements Deleter<IntIntVectorMapEntry> {

	private IntIntVectorMapEntryVector cache;
	private int maxPoolSize;

	public IntIntVectorMapEntryPool() {
		this(100);
	}

	public IntIntVectorMapEntryPool(int maxPoolSize) {
		// A quarter of the maximum is created up front, so 100 gives 25 ready nodes.
		this((maxPoolSize/4),maxPoolSize);
	}

	public IntIntVectorMapEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntIntVectorMapEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for ( int i = 0 ; i < initialPoolSize ; i++) {
			cache.push(newObject());
		}

	}

	/**
	 * Never returns null, because an empty cache falls back to a freshly reset node.
	 */
	public IntIntVectorMapEntry get() {
		IntIntVectorMapEntry temp;
		if ( cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	/**
	 * null is ignored. The stack does not check for duplicates, so a node recycled twice would
	 * later be handed out twice.
	 */
	public void recycle(IntIntVectorMapEntry object) {
		if ( object != null ) {
			if ( cache.getSize() < maxPoolSize ) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntIntVectorMapEntry newObject() {
		IntIntVectorMapEntry temp = new IntIntVectorMapEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete(IntIntVectorMapEntry obj) {
		recycle(obj);
	}
}
