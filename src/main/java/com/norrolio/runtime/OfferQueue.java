/*
 * Reference counted, doubly linked queue of Offer objects, tracked by head, tail and size. unlink
 * splices a link out and returns it to the shared link pool. linkIterator hands out the
 * preallocated iterator, or a pooled one when that is busy. doneIterating takes the iterator back
 * when its walk ends.
 */
package com.norrolio.runtime;

/*******************************************************************************
 * specific list class with reference counted elements
 ******************************************************************************/

public class OfferQueue extends RefCount implements OfferQueueBase
{
	private OfferQueueLinkIterator quickIterator = new OfferQueueLinkIterator();
	private boolean quickIteratorInUse = false;
	/**
	 * Starts with 1 pooled iterator and keeps at most 10 for nested or overlapping walks.
	 */
	private OfferQueueLinkIteratorPool iterators = new OfferQueueLinkIteratorPool(1, 10);

	public OfferQueueLink head = null;
	public OfferQueueLink tail = null;
	private int size = 0;

	public void unlink(OfferQueueLink link)
	{
		assert(link.owner==this):"not my link";
		// A null prev means the link is the head. Unlinking the only link sets both head and tail
		// to null.
		if(link.prev==null)
		{
			head=link.next;
		}
		else
		{
			link.prev.next=link.next;
		}

		if(link.next==null)
		{
			tail=link.prev;
		}
		else
		{
			link.next.prev=link.prev;
		}
		--size;
		OfferQueueLinkPool temp = GenericListLinkPools.getOfferQueueLinkPool();
		temp.recycle(link);
	}


	public void doneIterating(OfferQueueLinkIterator iter)
	{
		if (iter != quickIterator)
		{
			iterators.recycle(iter);
		}
		else
		{
			quickIteratorInUse = false;
		}
	}

	@Override
	public GenericIterator<LorlaTro.events.OfferReceivedEventHandler.Offer> iterator()
	{
		return linkIterator();
	}

	public OfferQueueLinkIterator linkIterator()
	{
		OfferQueueLinkIterator iterator;

		// reuse the preallocated iterator unless it is already handed out
		if (!quickIteratorInUse)
		{
			quickIteratorInUse = true;
			iterator=quickIterator.set(this,this,head,true);
		}
		else
		{
			iterator=iterators.get().set(this,this,head,true);
		}

		return iterator;
	}

}
