package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Pool of GLRenderLettersMap entries
 * 
 */
public class GLRenderLettersMapEntryPool implements Deleter<GLRenderLettersMapEntry> {

	
	
	/***
	 * Public constructor. Creates a pool holding at most 100 entries.
	 */
	public GLRenderLettersMapEntryPool() {
		this(100);
	}

	/**
	 * public constructor
	 * @param maxPoolSize
	 */
	public GLRenderLettersMapEntryPool(int maxPoolSize) {
		// Preallocates a quarter of the maximum: 100 gives 25 ready entries.
		this(maxPoolSize / 4, maxPoolSize);
	}
	
	/**
	 * Public Constructor. Holds at most maxPoolSize.
	 */
	public GLRenderLettersMapEntryPool(int initialPoolSize, int maxPoolSize) {
		// The vector is sized to the initial count, so filling it here never grows it.
		cache = new GLRenderLettersMapEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i ++) {
			cache.push(newObject());
		}
	}
	
	/**
	 * Gets an object. If none are cached in the pool, a new object is created.
	 */
	public GLRenderLettersMapEntry get() {
		GLRenderLettersMapEntry temp;
		
		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			// An empty pool never fails; it allocates a new entry instead.
			temp = newObject();
		}
		return temp;
	}

	/**
	 * Inserts the objects into the cache, for reuse.
         * If the pool is full, the given object is deleted
         * and memory is deallocated.
	 */
	public void recycle( GLRenderLettersMapEntry object ) {
		if ( object != null ) {
			// Entries beyond the maximum are released rather than cached, keeping the pool
			// bounded; null is ignored.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			
			} else {
				
				MemorySupport.release(object);
			}
		}
	}
	
        /**
         * Constructs a new instance, to be cached in the pool.
         * 
         * @return a new instance of the object.
         */
	private GLRenderLettersMapEntry newObject( ) {
		GLRenderLettersMapEntry temp;
		
		temp = new GLRenderLettersMapEntry();
		
		temp.resetToNew();
		return temp;
	}
	
	/**
	 * Cache pool
	 */
	private GLRenderLettersMapEntryVector cache;

	/**
	 * Maximum pool size
	 */
	private int maxPoolSize;


	@Override
	public void delete(GLRenderLettersMapEntry obj) {
		// Deleting through the Deleter interface returns the entry to the pool rather than freeing
		// it.
		recycle(obj);
	}

}
