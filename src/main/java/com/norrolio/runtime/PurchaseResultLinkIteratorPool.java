/*
 * Keeps a stack of reusable PurchaseResultLinkIterator objects. get pops one, or builds a fresh
 * one when the stack is empty. recycle resets an iterator and pushes it back while fewer than
 * maxPoolSize are held; past that it hands the iterator to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class PurchaseResultLinkIteratorPool implements Deleter<PurchaseResultLinkIterator> {

	private PurchaseResultLinkIteratorVector cache;
	private int maxPoolSize;


	public PurchaseResultLinkIteratorPool() {
		this(100);
	}

	public PurchaseResultLinkIteratorPool(int maxPoolSize) {
		// Preloads a quarter of the maximum, so the default of 100 starts with 25 iterators.
		// Because of integer division, a maximum below 4 preloads none.
		this(maxPoolSize/4,maxPoolSize);
	}

	public PurchaseResultLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
		this.cache = new PurchaseResultLinkIteratorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		
		for (int i = 0; i < initialPoolSize; i++) {
			this.cache.push(newObject());
		}
	}

	public PurchaseResultLinkIterator get() {
		PurchaseResultLinkIterator temp;
		if (this.cache.getSize() > 0) {
			temp = this.cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}
	
	public void recycle(PurchaseResultLinkIterator object) {
		// A null argument is ignored.
		if (object != null) {
			if (this.cache.getSize() < maxPoolSize) {
				object.resetToNew();
				this.cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private PurchaseResultLinkIterator newObject() {
		PurchaseResultLinkIterator temp;
		temp = new PurchaseResultLinkIterator();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(PurchaseResultLinkIterator obj) {
		recycle(obj);
	}
}
