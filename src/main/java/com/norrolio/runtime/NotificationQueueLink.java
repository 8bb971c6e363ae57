/*
 * Doubly linked node holding one Notification, its neighbouring links and its owning queue;
 * resetToNew clears all four fields so a pooled node carries nothing over.
 */
package com.norrolio.runtime;

/*******************************************************************************
 * Node of a doubly linked NotificationQueue.
 ******************************************************************************/

public class NotificationQueueLink
{
	public NotificationQueue owner;
	public NotificationQueueLink prev,next;
	public LorlaTro.events.NotificationClickedEventHandler.Notification object;

	public void resetToNew()
	{
		owner=null;
		prev=null;
		next=null;
		object=null;
	}

}
