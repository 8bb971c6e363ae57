/*
 * Steps through an OfferQueue's links in either direction and returns each Offer. When hasNext
 * finds no further link, it calls the listener's doneIterating so the queue can reclaim the
 * iterator.
 */
package com.norrolio.runtime;

public class OfferQueueLinkIterator implements GenericIterator<LorlaTro.events.OfferReceivedEventHandler.Offer>
{
	public OfferQueue list;
	public OfferQueueLink current, next;
	public boolean forward;
	public OfferQueueBase listener;

	public OfferQueueLinkIterator set(OfferQueue list, OfferQueue listener,OfferQueueLink start, boolean forward)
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

	public LorlaTro.events.OfferReceivedEventHandler.Offer next()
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
		// next is read before unlink, because unlink hands the link to the pool, which may clear
		// its prev and next fields.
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
