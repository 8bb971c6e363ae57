/*
 * Recycles Quad objects. get pops a cached Quad, or constructs and resets a new one. recycle
 * resets a Quad and caches it until maxPoolSize are held, releasing any others through
 * MemorySupport. As a Deleter, it can be passed to QuadVector.clear.
 */
package com.norrolio.runtime;

import com.norrolio.render.gl.Quad;
import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class QuadPool implements Deleter<Quad> {
		
	private QuadVector cache;
	private int maxPoolSize;


	public QuadPool() {
		this(100);
	}

	public QuadPool(int maxPoolSize) {
		// Starts with a quarter of the maximum, so the default of 100 preloads 25 Quads.
		this(maxPoolSize/4,maxPoolSize);
	}

	public QuadPool(int initialPoolSize, int maxPoolSize) {
		this.cache = new QuadVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		
		for (int i = 0; i < initialPoolSize; i++) {
			this.cache.push(newObject());
		}
	}

	public Quad get() {
		Quad temp;
		if (this.cache.getSize() > 0) {
			temp = this.cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}
	
	public void recycle(Quad object) {
		if (object != null) {
			if (this.cache.getSize() < maxPoolSize) {
				object.resetToNew();
				this.cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private Quad newObject() {
		Quad temp;

		temp = new Quad();

		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(Quad obj) {
		recycle(obj);
	}
}
