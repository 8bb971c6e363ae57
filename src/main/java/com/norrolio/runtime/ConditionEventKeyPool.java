/*
 * Pools condition event keys: get reuses a cached key or constructs a new one. recycle calls
 * resetToNew on a returned key and caches it while fewer than maxPoolSize are held, otherwise
 * passing it to MemorySupport.release.
 */
package com.norrolio.runtime;

import LorlaTro.events.ConditionsEventHandler;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class ConditionEventKeyPool implements Deleter<ConditionsEventHandler.ConditionEventKey> {
	private ConditionEventKeyVector cache;
	private int maxPoolSize;

	public ConditionEventKeyPool() {
		this(100);
	}

	/**
	 * A maximum of 100 prefills a quarter of that, 25 keys.
	 */
	public ConditionEventKeyPool(int maxPoolSize) {
		this(maxPoolSize / 4, maxPoolSize);
	}

	public ConditionEventKeyPool(int initialPoolSize, int maxPoolSize) {
		cache = new ConditionEventKeyVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; ++i) {
			cache.push(newObject());
		}
	}

	public ConditionsEventHandler.ConditionEventKey get() {
		final ConditionsEventHandler.ConditionEventKey temp;
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(ConditionsEventHandler.ConditionEventKey object) {
		// Null keys are skipped.
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private ConditionsEventHandler.ConditionEventKey newObject() {
		final ConditionsEventHandler.ConditionEventKey temp = new ConditionsEventHandler.ConditionEventKey();
		temp.resetToNew();
		return temp;
	}

	/**
	 * Deleter hook, so deleting a key recycles it.
	 */
	public void delete(ConditionsEventHandler.ConditionEventKey obj) {
		recycle(obj);
	}
}
