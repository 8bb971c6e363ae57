/*
 * Keeps a stack of reusable GLTextureRegistryMapEntry objects in a
 * GLTextureRegistryMapEntryVector. get pops the most recently recycled entry, or builds a new one
 * when the stack is empty. recycle calls resetToNew and pushes the entry back, but once
 * maxPoolSize entries are cached it passes extra entries to MemorySupport.release instead. delete
 * forwards to recycle, so the pool can serve as a Deleter, for example with
 * GenericCollections.deleteElements.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class GLTextureRegistryMapEntryPool implements Deleter<GLTextureRegistryMapEntry> {

	private GLTextureRegistryMapEntryVector cache;
	private int maxPoolSize;
	
	public GLTextureRegistryMapEntryPool() {
		this(100);
	}
	
	public GLTextureRegistryMapEntryPool(int maxPoolSize) {
		// A single size argument preallocates a quarter of it: 100 gives 25 entries up front with
		// room to cache 100, and any value below 4 preallocates none.
		this(maxPoolSize/4, maxPoolSize);
	}

	public GLTextureRegistryMapEntryPool(int initialPoolSize, int maxPoolSize) {
		this.cache 			= new GLTextureRegistryMapEntryVector(initialPoolSize);
		this.maxPoolSize 	= maxPoolSize;

		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}
	
	public GLTextureRegistryMapEntry get() {
		GLTextureRegistryMapEntry temp;

		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
        
		return temp;
	}

	public void recycle(GLTextureRegistryMapEntry object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
                object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private GLTextureRegistryMapEntry newObject() {
		GLTextureRegistryMapEntry temp = new GLTextureRegistryMapEntry();
        temp.resetToNew();
        
        return temp;
	}

    @Override
    public void delete(GLTextureRegistryMapEntry obj) {
        recycle(obj);
    }
	
}
