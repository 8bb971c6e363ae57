/*
 * Hands out TaskDescLinkIterator objects from a stack-backed cache, creating new ones when the
 * cache is empty, and takes them back through recycle or delete. Returned objects are reset and
 * cached only while the cache holds fewer than maxPoolSize; any extra ones go to
 * MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class TaskDescLinkIteratorPool implements Deleter<TaskDescLinkIterator> {

	private TaskDescLinkIteratorVector cache;
	private int maxPoolSize;

	/*
	 * constructors
	 */
	public TaskDescLinkIteratorPool() {
		this(100);
	}

	public TaskDescLinkIteratorPool(int maxPoolSize) {
		// Preallocates a quarter of the cap: 100 gives 25, and 10 gives 2.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public TaskDescLinkIteratorPool(int initialPoolSize, int maxPoolSize) {
		cache = new TaskDescLinkIteratorVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;

		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	/*
	 * returns elements
	 */
	public TaskDescLinkIterator get() {
		TaskDescLinkIterator temp;

		if (cache.getSize() > 0) {
			// Takes the most recently recycled iterator.
			temp = cache.pop();
		} else {
			temp = newObject();
		}

		return temp;
	}

	/*
	 * recycles elements
	 */
	public void recycle(TaskDescLinkIterator object) {
		// Null is ignored.
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				// Reset before caching so a reused iterator holds no old list, listener or link
				// references.
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private TaskDescLinkIterator newObject(){
		TaskDescLinkIterator temp = new TaskDescLinkIterator();
		temp.resetToNew();
		return temp;
	}
	
	public void delete(TaskDescLinkIterator obj){
		// Lets the pool act as a Deleter by sending deletions back into the cache.
		recycle(obj);
	}
}
