package com.norrolio.runtime;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

/**
 * Tells a CollisionOccurringTracker whether a pair is colliding in this frame.
 */
public interface CollisionOccurrenceStrategy {
	/**
	 * eventKey is the pair itself; the answer concerns the current frame only.
	 */
	boolean isOccurring(CollisionPair eventKey);
}
