/*
 * Walks a NotificationQueue's links forward or backward and returns each link's Notification. When
 * the walk ends, hasNext hands the iterator back to its listener. remove unlinks the current link
 * and the walk carries on from the following link.
 */
package com.norrolio.runtime;

public class NotificationQueueLinkIterator implements GenericIterator<LorlaTro.events.NotificationClickedEventHandler.Notification>
{
	public NotificationQueue list;
	public NotificationQueueLink current, next;
	public boolean forward;
	public NotificationQueueBase listener;

	public NotificationQueueLinkIterator set(NotificationQueue list, NotificationQueue listener,NotificationQueueLink start, boolean forward)
	{
		this.list=list;
		this.listener=listener;
		this.forward=forward;
		current=start;
		next=current;

		return this;
	}

	public boolean hasNext()
	{
		// Once this branch runs, the listener may recycle and reset this iterator, so the caller
		// must stop using it after hasNext returns false.
		if(next==null)
		{
			if (listener != null)
			{
				listener.doneIterating(this);
			}
			return false;
		}
		return true;
	}

	public LorlaTro.events.NotificationClickedEventHandler.Notification next()
	{
		current=next;
		if(forward)
		{
			next=current.next;
		}
		else
		{
			next=current.prev;
		}

		return current.object;
	}


	public void remove()
	{
		if(forward)
		{
			next=current.next;
		}
		else
		{
			next=current.prev;
		}
		list.unlink(current);
		current=next;
	}

	public void resetToNew()
	{
		current=null;
		next=null;
		list=null;
		listener=null;
	}
}
