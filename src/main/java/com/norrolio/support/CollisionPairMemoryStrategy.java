package com.norrolio.support;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

/**
 * How a map keeps its CollisionPair keys: duplicate on put, release on remove and clear.
 */
public interface CollisionPairMemoryStrategy {
	/**
	 * Returns the object the map stores; it may be key itself.
	 */
	CollisionPair duplicate(CollisionPair key);

	void release(CollisionPair key);
}
