package com.norrolio.runtime;

/**
 * Tells an IntOccurringTracker whether an event is occurring in this frame.
 */
public interface IntOccurrenceStrategy {
	/**
	 * eventKey identifies the event; the answer concerns the current frame only.
	 */
	boolean isOccurring(int eventKey);
}
