package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Object pool for GLShapeCacheEntry objects
 */
public class GLShapeCacheEntryPool implements Deleter<GLShapeCacheEntry> {
	//<editor-fold collapse="true">
	private GLShapeCacheEntryVector cache;
	/**
	 * Upper bound on idle pooled entries; entries recycled beyond it are released instead of kept.
	 */
	private int maxPoolSize;
	//</editor-fold>

	/**
	 * Initialize a new pool with maxPoolSize of 100. <br>
	 * Calling this constructor is the same as calling GLShapeCacheEntryPool(100);
	 */
	public GLShapeCacheEntryPool() {
		// With the one-argument constructor this pre-allocates 25 entries and keeps at most 100.
		this( 100 );
	}

	/**
	 * Initialize a new pool of objects with the given maximum pool size. <br>
	 * When the pool size reaches this maximum, incoming object will be released.
	 *
	 * @param maxPoolSize maximum number of objects this pool should cache
	 */
	public GLShapeCacheEntryPool( int maxPoolSize ) {
		// Integer division: a maxPoolSize below 4 pre-allocates nothing.
		this( maxPoolSize / 4, maxPoolSize );
	}

	/**
	 * Initialize a new pool of objects with the given maximum pool size. <br>
	 * When the pool size reaches this maximum, incoming objects will be released. <br>
	 * The initial pool will have given initialPoolSize number of pre-allocated objects ready
	 *
	 * @param initialPoolSize number of pre-allocated objects in this pool
	 * @param maxPoolSize     maximum number of objects this pool should cache
	 */
	public GLShapeCacheEntryPool( int initialPoolSize, int maxPoolSize ) {
		// initial size for this pool
		cache = new GLShapeCacheEntryVector( initialPoolSize );
		this.maxPoolSize = maxPoolSize;
		for ( int i = 0; i < initialPoolSize; i++ ) {
			// Pre-allocates so early get() calls avoid allocation.
			cache.push( newObject() );
		}
	}

	/**
	 * Retrieve an GLShapeCacheEntry object from the pool. If no object is available, a new one is created.
	 *
	 * @return Return an object from the pool
	 */
	public GLShapeCacheEntry get() {
		GLShapeCacheEntry temp;

		// grab a pre-allocated object, or create a new one
		if ( cache.getSize() > 0 ) {
			// Pooled entries were reset on recycle, so callers must fill every field they use.
			temp = cache.pop();
		} else {
			// no more objects to retrieve, create a new one
			temp = newObject();
		}
		// retrieved object from cache, or if no more in cache, allocate a new one
		return temp;
	}

	/**
	 * Recycle the given object back to the pool if there's room. <br>
	 * All state data will be reset, call get() to reuse.
	 *
	 * @param object object to return to the pool
	 */
	public void recycle( GLShapeCacheEntry object ) {
		if ( object != null ) {
			// A pool at its maximum does not grow; the surplus object is released rather than
			// stored.
			if ( cache.getSize() < maxPoolSize ) {
				// reset the object state
				object.resetToNew();
				// recycle the object back into the cache
				cache.push( object );
			} else {
				// release the object if we're above "max" allowed
				MemorySupport.release( object );
			}
		}
	}

	/**
	 * Creates and initializes a new GLShapeCacheEntry object
	 *
	 * @return new initialized object
	 */
	private GLShapeCacheEntry newObject() {
		GLShapeCacheEntry temp = new GLShapeCacheEntry();
		// reset object values
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete( GLShapeCacheEntry obj ) {
		// Lets the pool act as a Deleter, so deleted entries go back to the pool.
		recycle( obj );
	}
}
