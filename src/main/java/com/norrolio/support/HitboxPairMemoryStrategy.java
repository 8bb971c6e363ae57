package com.norrolio.support;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

/**
 * How a map keeps its HitboxPair keys: duplicate on put, release on remove and clear.
 */
public interface HitboxPairMemoryStrategy {
	/**
	 * Returns the object the map stores; it may be key itself.
	 */
	HitboxPair duplicate(HitboxPair key);

	void release(HitboxPair key);
}
