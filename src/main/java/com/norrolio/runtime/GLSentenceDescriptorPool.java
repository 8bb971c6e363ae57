package com.norrolio.runtime;

import com.norrolio.render.gl.GLSentenceDescriptor;
import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

/**
 * Pool of reusable sentence descriptors; recycled descriptors are reset and kept until maxPoolSize
 * is reached, then released.
 */
public class GLSentenceDescriptorPool implements Deleter<GLSentenceDescriptor> {
	private GLSentenceDescriptorVector cache;
	private int maxPoolSize;


	/** Create a default pool with the default size of 100 */
	public GLSentenceDescriptorPool() {
		this(100);
	}

	/** 
	 * Create a default pool with the expected initial capacity
	 * @param maxPoolSize - the maximum size of this pool 
	 */
	public GLSentenceDescriptorPool(int maxPoolSize) {
		// Preallocates a quarter of the maximum, e.g. 100 gives 25 ready descriptors.
		this(maxPoolSize/4,
			 maxPoolSize);
	}

	/**
	 * Create a new pool 
	 * @param initialPoolSize - the size this pool will initialise to
	 * @param maxPoolSize - the maximum size this pool can grow to
	 */
	public GLSentenceDescriptorPool(int initialPoolSize, int maxPoolSize) {
		cache = new GLSentenceDescriptorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	/** @return A new GLSentenceDescriptor from the pool */
	public GLSentenceDescriptor get() {
		GLSentenceDescriptor temp;
		if (cache.getSize() > 0) {
			// Reuses a pooled descriptor when available; otherwise allocates, so get never returns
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
	public void recycle(GLSentenceDescriptor object) {
		if (object != null) {
			// Once the pool holds maxPoolSize descriptors, further recycled ones are released
			// instead of kept.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	/** @return A new GLSentenceDescriptor */
	private GLSentenceDescriptor newObject() {
		GLSentenceDescriptor temp = new GLSentenceDescriptor();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(GLSentenceDescriptor obj) {
		recycle(obj);
	}
}
