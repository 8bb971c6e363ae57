/*
 * Reusable stack of RunnableLinkIterator objects. get pops a cached iterator, or makes and resets
 * a new one when the stack is empty. recycle resets an iterator and caches it while fewer than
 * maxPoolSize are held; beyond that it passes the iterator to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class RunnableLinkIteratorPool implements Deleter<RunnableLinkIterator> {

	private RunnableLinkIteratorVector cache;
	private int maxPoolSize;


	public RunnableLinkIteratorPool() {
		this(100);
	}

	public RunnableLinkIteratorPool(int maxPoolSize) {
		// Preloads maxPoolSize/4 iterators, so 100 gives 25. Integer division means a maximum
		// below 4 preloads none.
		this(maxPoolSize/4,maxPoolSize);
	}

	public RunnableLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
		this.cache = new RunnableLinkIteratorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		
		for (int i = 0; i < initialPoolSize; i++) {
			this.cache.push(newObject());
		}
	}

	public RunnableLinkIterator get() {
		RunnableLinkIterator temp;
		if (this.cache.getSize() > 0) {
			temp = this.cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}
	
	public void recycle(RunnableLinkIterator object) {
		// A null iterator is skipped.
		if (object != null) {
			if (this.cache.getSize() < maxPoolSize) {
				object.resetToNew();
				this.cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private RunnableLinkIterator newObject() {
		RunnableLinkIterator temp;

		temp = new RunnableLinkIterator();

		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(RunnableLinkIterator obj) {
		recycle(obj);
	}
}
