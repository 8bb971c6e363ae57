/*
 * Holds up to maxPoolSize reusable MutableString objects in a MutableStringVector. get pops one,
 * or constructs and resets a new one when the stack is empty. recycle resets a returned string and
 * pushes it while below the cap, and otherwise passes it to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

public class MutableStringPool implements Deleter<MutableString> {

	private MutableStringVector cache;
	private int maxPoolSize;

	public MutableStringPool() {
		this(100);
	}

	public MutableStringPool(int maxPoolSize) {
		// Starts with a quarter of the cap already built: 100 gives 25 strings, and anything under
		// 4 gives none.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public MutableStringPool(int initialPoolSize, int maxPoolSize) {
		cache = new MutableStringVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}

	public MutableString get() {
		MutableString temp;
		if (cache.getSize()>0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(MutableString object) {
		if (object != null) {
			if (cache.getSize() < maxPoolSize) {
				// Resetting on return means anything get hands out is already in its reset state.
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private MutableString newObject() {
		MutableString temp = new MutableString();
		temp.resetToNew();
		return temp;
	}

	@Override
	public void delete(MutableString obj) {
		// Allows the pool to be used wherever a Deleter of MutableString is taken.
		recycle(obj);
	}
}
