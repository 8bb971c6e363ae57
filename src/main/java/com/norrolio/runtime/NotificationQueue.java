/*
 * A doubly linked queue of NotificationQueueLink nodes from head to tail, walked by iterators that
 * start at head. linkIterator lends out the single quickIterator when it is free, and otherwise
 * takes one from the iterators pool. Every iterator must be passed back to doneIterating, which
 * frees quickIterator or recycles the pooled one. unlink splices a node out and returns it to the
 * shared link pool.
 */
package com.norrolio.runtime;

import LorlaTro.events.NotificationClickedEventHandler;

public class NotificationQueue extends RefCount implements NotificationQueueBase {
	
	private NotificationQueueLinkIterator quickIterator = new NotificationQueueLinkIterator();
	private boolean quickIteratorInUse = false;
	/**
	 * Used only when quickIterator is already lent out.
	 */
	private NotificationQueueLinkIteratorPool iterators = new NotificationQueueLinkIteratorPool(1,10);

	public NotificationQueueLink head = null;
	public NotificationQueueLink tail = null;

	private int size = 0;

	public void unlink(NotificationQueueLink link) {
		// Precondition: link is in this queue. A null prev or next marks it as head or tail, so
		// removing the only node sets both ends to null.
		assert link.owner == this : "not my link";
		if (link.prev==null) {
			head = link.next;
		} else {
			link.prev.next = link.next;
		}
		if (link.next==null) {
			tail = link.prev;
		} else {
			link.next.prev = link.prev;
		}
		size--;
		NotificationQueueLinkPool temp = GenericListLinkPools.getNotificationQueueLinkPool();
		temp.recycle(link);
	}

	@Override
	public void doneIterating(NotificationQueueLinkIterator iter) {
		// An iterator that is never returned leaves quickIteratorInUse set, and every later call
		// then draws from the pool.
		if (iter != quickIterator) {
			iterators.recycle(iter);
		} else {
			quickIteratorInUse = false;
		}
	}

	@Override
	public GenericIterator<NotificationClickedEventHandler.Notification> iterator() {
		return linkIterator();
	}
	
	public NotificationQueueLinkIterator linkIterator() {
		NotificationQueueLinkIterator iterator;
		if (quickIteratorInUse == false) {
			quickIteratorInUse = true;
			iterator = quickIterator.set(this, this, head, true);
		} else {
			iterator = iterators.get().set(this, this, head, true);
		}
		return iterator;
	}
}
