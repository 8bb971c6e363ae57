/*
 * Pools MovableSprite objects in a MovableSpriteVector, capped at maxPoolSize. New sprites come
 * from Render.getFactory().getSprite() and are reset before use. get pops a cached sprite or makes
 * a new one. recycle resets a returned sprite and caches it while there is room, and otherwise
 * passes it to MemorySupport.release.
 */
package com.norrolio.runtime;

import com.norrolio.render.MovableSprite;
import com.norrolio.render.Render;
import com.norrolio.support.Deleter;
import com.norrolio.support.MemorySupport;

public class MovableSpritePool implements Deleter<MovableSprite> {

	private MovableSpriteVector cache;
	private int maxPoolSize;

	public MovableSpritePool() {
		this(100);
	}

	public MovableSpritePool(int maxPoolSize) {
		// A quarter of the cap is created up front: a cap of 100 gives 25 sprites, and a cap of 3
		// gives 0.
		this(maxPoolSize / 4, maxPoolSize);
	}

	public MovableSpritePool(int initialPoolSize, int maxPoolSize) {
		cache = new MovableSpriteVector(initialPoolSize);
		this.maxPoolSize = maxPoolSize;
		for (int i=0;i<initialPoolSize;i++) {
			cache.push(newObject());
		}
	}

	public MovableSprite get() {
		MovableSprite temp;
		if (cache.getSize()>0) {
			temp = cache.pop();
		} else {
			temp = newObject();
		}
		return temp;
	}

	public void recycle(MovableSprite object) {
		if (object != null) {
			// Null is ignored; at the cap the sprite is not kept.
			if (cache.getSize() < maxPoolSize) {
				// Because sprites are reset when they come back, get never needs to reset one.
				object.resetToNew();
				cache.push(object);
			} else {
				MemorySupport.release(object);
			}
		}
	}

	private MovableSprite newObject() {
		MovableSprite temp = Render.getFactory().getSprite();
		temp.resetToNew();
		return temp;
	}

	/**
	 * Interface {@link Deleter} implementation
	 */
	@Override
	public void delete(MovableSprite obj) {
		// Lets the pool act as a Deleter, so code that frees sprites returns them here instead.
		recycle(obj);
	}

}
