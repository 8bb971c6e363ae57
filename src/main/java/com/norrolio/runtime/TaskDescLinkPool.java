/*
 * Hands out TaskDescLink nodes from a stack-backed cache, creating new ones when the cache is
 * empty, and takes them back through recycle or delete. TaskDescList gets its links here and
 * returns them here on unlink; returned nodes are reset and cached only while fewer than
 * maxPoolSize are held.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class TaskDescLinkPool implements Deleter<TaskDescLink> {

	private TaskDescLinkVector cache;
	private int maxPoolSize;

	/*
	 * constructors
	 */
	public TaskDescLinkPool() {
		this(100);
	}

	public TaskDescLinkPool(int maxPoolSize) {
		// Preallocates a quarter of the cap, so the default of 100 starts with 25 links.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public TaskDescLinkPool(int initialPoolSize, int maxPoolSize) {
		cache = new TaskDescLinkVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;

		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	/*
	 * returns elements
	 */
	public TaskDescLink get() {
		TaskDescLink temp;

		if (cache.getSize() > 0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}

		return temp;
	}

	/*
	 * recycles elements
	 */
	public void recycle(TaskDescLink object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				// Clears owner, next, prev and object, so a cached link keeps no list or TaskDesc
				// reachable.
				object.resetToNew();
				cache.push(object);
			} else {
				// Links beyond the cap are not cached.
				MemorySupport.release(object);
			}
		}
	}
	
	private TaskDescLink newObject(){
		TaskDescLink temp = new TaskDescLink();
		temp.resetToNew();
		return temp;
	}
	
	public void delete(TaskDescLink obj){
		recycle(obj);
	}
}
