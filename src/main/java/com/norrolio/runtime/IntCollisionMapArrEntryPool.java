/*
 * Pools IntCollisionMapArrEntry objects: get pops a cached entry or creates a new one. recycle
 * resets an entry and caches it until maxPoolSize entries are held, releasing any entry beyond
 * that.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntCollisionMapArrEntryPool implements Deleter< IntCollisionMapArrEntry > {
	private IntCollisionMapArrEntryVector cache;
	private int maxPoolSize;
	
	public IntCollisionMapArrEntryPool() {
		this(100);
	}
	
	public IntCollisionMapArrEntryPool( int maxPoolSize ) {
		// Preallocates a quarter of the maximum, e.g. 25 of 100.
		this( maxPoolSize / 4, maxPoolSize );
	}
	
	public IntCollisionMapArrEntryPool( int initialPoolSize, int maxPoolSize ) {
		cache = new IntCollisionMapArrEntryVector( initialPoolSize );
		this.maxPoolSize = maxPoolSize;
		for ( int i = 0; i < initialPoolSize; i++ ) {
			cache.push( newObject() );
		}
	}
	
	public IntCollisionMapArrEntry get() {
		IntCollisionMapArrEntry temp;
		if ( cache.getSize() > 0 ) {
			temp = cache.pop( );
		}
		else {
			temp = newObject();
		}
		return temp;
	}
	
	public void recycle( IntCollisionMapArrEntry object ) {
		if ( object != null ) {
			// Object will only get cached if the maximum pool size hasn't yet been reached
			if ( cache.getSize() < maxPoolSize ) {
				object.resetToNew();
				cache.push( object );
			}
			else {
				MemorySupport.release( object );
			}
		}
	}
	
	private IntCollisionMapArrEntry newObject() {
		IntCollisionMapArrEntry temp = new IntCollisionMapArrEntry();
		// Fresh objects are reset too, so they match recycled ones.
		temp.resetToNew();
		return temp;
	}
	
	@Override
	public void delete(IntCollisionMapArrEntry obj) {
		// Lets the pool serve as a Deleter, returning deleted entries to the cache.
		recycle( obj );
	}
}
