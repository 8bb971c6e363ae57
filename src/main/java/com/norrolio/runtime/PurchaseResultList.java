/*
 * Doubly linked list of PurchaseResult values. Its nodes come from the shared pool in
 * GenericListLinkPools and go back there on unlink. pushFront adds at head and popBack removes
 * from tail. Iteration hands out one reused quick iterator, falling back to a small iterator pool
 * while the quick one is still out. Each iterator returns itself through doneIterating once
 * hasNext reports the end.
 */
package com.norrolio.runtime;

import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;

public class PurchaseResultList extends RefCount implements
		PurchaseResultListBase {

	private PurchaseResultLinkIterator quickIterator = new PurchaseResultLinkIterator();
	private boolean quickIteratorInUse = false;
	private PurchaseResultLinkIteratorPool iterators = new PurchaseResultLinkIteratorPool(
			1, 10);

	public PurchaseResultLink head = null;
	public PurchaseResultLink tail = null;

	private int size = 0;

	public PurchaseResult popBack() {
		PurchaseResult result = null;
		if (tail != null) {
			// The payload is read before unlink, because unlink recycles the node.
			result = tail.object;
			unlink(tail);
		}
		return result;
	}

	public PurchaseResultLink pushFront(PurchaseResult object) {
		PurchaseResultLink link = getNewLink(object);

		if (head == null) {
			head = link;
			tail = link;
		} else {
			head.prev = link;
			link.next = head;
			head = link;
		}
		size++;
		return link;
	}

	public void unlink(PurchaseResultLink link) {
		assert link.owner == this : "not my link";
		if (link.prev == null) {
			head = link.next;
		} else {
			link.prev.next = link.next;
		}

		if (link.next == null) {
			tail = link.prev;
		} else {
			link.next.prev = link.prev;
		}

		size--;
		PurchaseResultLinkPool temp = GenericListLinkPools
				.getPurchaseResultLinkPool();
		// After this point the link may be reset and handed out again by getNewLink, so callers
		// must not use it.
		temp.recycle(link);

	}

	public int getSize() {
		return size;
	}

	public void doneIterating(PurchaseResultLinkIterator iter) {
		if (iter != quickIterator) {
			iterators.recycle(iter);
		} else {
			this.quickIteratorInUse = false;
		}
	}

	public GenericIterator<PurchaseResult> iterator() {
		return linkIterator();
	}

	public PurchaseResultLinkIterator linkIterator() {
		PurchaseResultLinkIterator iterator;
		// quickIteratorInUse is cleared only in doneIterating. A walk abandoned before hasNext
		// returns false therefore leaves later iterators coming from the pool.
		if (!this.quickIteratorInUse) {
			this.quickIteratorInUse = true;
			iterator = quickIterator.set(this, this, head, true);
		} else {
			iterator = iterators.get().set(this, this, head, true);
		}
		return iterator;
	}

	private PurchaseResultLink getNewLink(PurchaseResult object) {
		PurchaseResultLinkPool temp = GenericListLinkPools
				.getPurchaseResultLinkPool();
		PurchaseResultLink link = temp.get();
		link.owner = this;
		link.object = object;
		return link;
	}

}
