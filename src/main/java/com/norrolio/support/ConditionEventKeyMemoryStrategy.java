package com.norrolio.support;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

/**
 * How a map keeps its ConditionEventKey keys: duplicate on put, release on remove and clear.
 */
public interface ConditionEventKeyMemoryStrategy {
	/**
	 * Returns the object the map stores; it may be key itself.
	 */
	ConditionEventKey duplicate(ConditionEventKey key);

	void release(ConditionEventKey key);
}
