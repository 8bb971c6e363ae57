/*
 * Keeps a stack of reusable PurchaseResultLink nodes. get pops one, or builds and resets a new one
 * when the stack is empty. recycle resets a node and pushes it back while fewer than maxPoolSize
 * are cached; otherwise it passes the node to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class PurchaseResultLinkPool implements Deleter<PurchaseResultLink> {

	private PurchaseResultLinkVector cache;
	private int maxPoolSize;


	public PurchaseResultLinkPool() {
		this(100);
	}

	public PurchaseResultLinkPool(int maxPoolSize) {
		// Preloads maxPoolSize/4 nodes, so default construction caches 25 of an allowed 100.
		this(maxPoolSize/4,maxPoolSize);
	}

	public PurchaseResultLinkPool(int initialPoolSize, int maxPoolSize) {
		this.cache = new PurchaseResultLinkVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		
		for (int i = 0; i < initialPoolSize; i++) {
			this.cache.push(newObject());
		}
	}

	public PurchaseResultLink get() {
		PurchaseResultLink temp;
		if (this.cache.getSize() > 0) {
			temp = this.cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}
	
	public void recycle(PurchaseResultLink object) {
		// A null link is ignored rather than cached.
		if (object != null) {
			if (this.cache.getSize() < maxPoolSize) {
				object.resetToNew();
				this.cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private PurchaseResultLink newObject() {
		PurchaseResultLink temp;

		temp = new PurchaseResultLink();

		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(PurchaseResultLink obj) {
		recycle(obj);
	}
}
