/*
 * Caches TimerEventHandler.TaskDesc objects in a stack-backed vector so they can be handed out
 * again instead of being rebuilt. get pops a cached object or makes a new one; recycle and delete
 * call resetToNew and push the object back, but only while the cache holds fewer than maxPoolSize
 * objects.
 */
package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class TaskDescPool implements Deleter<TimerEventHandler.TaskDesc> {

	private TaskDescVector cache;
	private int maxPoolSize;

	/*
	 * constructors
	 */
	public TaskDescPool() {
		this(100);
	}

	public TaskDescPool(int maxPoolSize) {
		// The initial pool is a quarter of the cap, e.g. 40 gives 10 preallocated objects.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public TaskDescPool(int initialPoolSize, int maxPoolSize) {
		cache = new TaskDescVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;

		for (int i = 0; i < initialPoolSize; i++) {
			cache.push(newObject());
		}
	}

	/*
	 * returns elements
	 */
	public TimerEventHandler.TaskDesc get() {
		TimerEventHandler.TaskDesc temp;

		if (cache.getSize() > 0) {
			// Last-in, first-out: the most recently recycled object is reused first.
			temp = cache.pop();
		} else {
			temp = newObject();
		}

		return temp;
	}

	/*
	 * recycles elements
	 */
	public void recycle(TimerEventHandler.TaskDesc object) {
		if (object != null) {
			// Objects arriving after the cap is reached go to MemorySupport.release instead of
			// being cached.
			if (cache.getSize() < maxPoolSize) {
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}
	
	private TimerEventHandler.TaskDesc newObject(){
		TimerEventHandler.TaskDesc temp = new TimerEventHandler.TaskDesc();
		// New objects also pass through resetToNew, so fresh and reused objects start from the
		// same state.
		temp.resetToNew();
		return temp;
	}
	
	public void delete(TimerEventHandler.TaskDesc obj){
		recycle(obj);
	}
}
