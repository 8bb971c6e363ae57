package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Pool of reusable map entries; recycled entries are reset and kept until maxPoolSize is reached,
 * then released.
 */
public class GLSentenceCacheEntryPool implements Deleter<GLSentenceCacheEntry> {
	private GLSentenceCacheEntryVector cache;
	private int maxPoolSize;


	/** Create a default pool with the default size of 100 */
	public GLSentenceCacheEntryPool() {
		this(100);
	}

	/** 
	 * Create a default pool with the expected initial capacity
	 * @param maxPoolSize - the maximum size of this pool 
	 */
	public GLSentenceCacheEntryPool(int maxPoolSize) {
		// Preallocates a quarter of the maximum, e.g. 100 gives 25 ready entries.
		this(maxPoolSize/4,
			 maxPoolSize);
	}

	/**
	 * Create a new pool 
	 * @param initialPoolSize - the size this pool will initialise to
	 * @param maxPoolSize - the maximum size this pool can grow to
	 */
	public GLSentenceCacheEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new GLSentenceCacheEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	/** @return A new GLSentenceCacheEntry from the pool */
	public GLSentenceCacheEntry get() {
		GLSentenceCacheEntry temp;
		if (cache.getSize() > 0) {
			// Reuses a pooled entry when available; otherwise allocates, so get never returns
			// null.
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}


	/**
	 * Tell the pool it can re-use the given object
	 * will either be added to the pool or released
	 * @param object - The object to be recycled.
	 */
	public void recycle(GLSentenceCacheEntry object) {
		if (object != null) {
			// Once the pool holds maxPoolSize entries, further recycled objects are released
			// instead of kept.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	/** @return A new GLSentenceCacheEntry */
	private GLSentenceCacheEntry newObject() {
		GLSentenceCacheEntry temp = new GLSentenceCacheEntry();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(GLSentenceCacheEntry obj) {
		recycle(obj);
	}
}
