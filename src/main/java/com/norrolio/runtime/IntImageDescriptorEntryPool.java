/*
 * Keeps a free list of IntImageDescriptorEntry objects so entries can be reused instead of
 * allocated. get pops the most recently recycled entry from a vector used as a stack, or builds a
 * fresh reset entry when the stack is empty. recycle resets an entry and stacks it until
 * maxPoolSize are held, after which extras go to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class IntImageDescriptorEntryPool implements Deleter<IntImageDescriptorEntry> {

	private IntImageDescriptorEntryVector cache;
	private int maxPoolSize;

	public IntImageDescriptorEntryPool() {
		this(100);
	}

	public IntImageDescriptorEntryPool(int maxPoolSize) {
		// Preloads a quarter of the cap by integer division: 100 gives 25, while 3 gives 0.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public IntImageDescriptorEntryPool(int initialPoolSize, int maxPoolSize) {
		cache = new IntImageDescriptorEntryVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for( int i=0; i<initialPoolSize; i++ ) {
			cache.push(newObject());
		}
	}

	public IntImageDescriptorEntry get() {
		IntImageDescriptorEntry temp;
		if( cache.getSize() > 0 ) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}

		return temp;
	}

	public void recycle(IntImageDescriptorEntry object) {
		if( object != null ) {
			// Once the stack is full, the entry is handed to MemorySupport.release instead of
			// being kept.
			if( cache.getSize() < maxPoolSize ) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private IntImageDescriptorEntry newObject() {
		IntImageDescriptorEntry temp = new IntImageDescriptorEntry();
		temp.resetToNew();
		return temp;
	}

	public void delete( IntImageDescriptorEntry obj ) {
		// Delegating lets the pool act as a Deleter, so deleting an entry returns it to the free
		// list.
		recycle( obj );
	}
}
