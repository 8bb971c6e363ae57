package com.norrolio.runtime;

/**
 * Base interface for NotificationQueue.
 */

public interface NotificationQueueBase extends GenericIterable<LorlaTro.events.NotificationClickedEventHandler.Notification> {
	/** call when you are done with an iterator */
	public void doneIterating(NotificationQueueLinkIterator iter);
}
