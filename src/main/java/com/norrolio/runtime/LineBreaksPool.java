/*
 * Keeps a bounded stack of reusable TextUtils.LineBreaks objects in a LineBreaksVector. get pops a
 * cached object, or builds a new one when the stack is empty. recycle resets a returned object and
 * pushes it, unless maxPoolSize objects are already cached, in which case it passes the object to
 * MemorySupport.release.
 */
package com.norrolio.runtime;

import LorlaTro.tools.TextUtils;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class LineBreaksPool implements Deleter<TextUtils.LineBreaks> {

	private LineBreaksVector cache;
	private int maxPoolSize;

	public LineBreaksPool() {
		this(100);
	}

	public LineBreaksPool(int maxPoolSize) {
		// Preallocates a quarter of the cap: 100 gives 25 ready objects, and any cap below 4 gives
		// none.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public LineBreaksPool(int initialPoolSize, int maxPoolSize) {
		cache = new LineBreaksVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}

	public TextUtils.LineBreaks get() {
		TextUtils.LineBreaks temp;
		if (cache.getSize()>0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(TextUtils.LineBreaks object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				// Objects are reset on the way in, so whatever get hands out has already been
				// reset.
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private TextUtils.LineBreaks newObject() {
		TextUtils.LineBreaks temp = new TextUtils.LineBreaks();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(TextUtils.LineBreaks obj) {
		// Null is ignored, as in recycle.
		recycle(obj);
	}
}
