package com.norrolio.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

/**
 * Tells a ConditionOccurringTracker whether a condition holds in this frame.
 */
public interface ConditionOccurrenceStrategy {
	/**
	 * eventKey names the condition; the answer concerns the current frame only.
	 */
	boolean isOccurring(ConditionEventKey eventKey);
}
