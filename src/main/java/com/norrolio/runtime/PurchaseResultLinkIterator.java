/*
 * Walks the links of a PurchaseResultList in either direction and returns each link's
 * PurchaseResult. Call set before using it. When hasNext finds no next link, it calls the
 * listener's doneIterating so the list can take the iterator back.
 */
package com.norrolio.runtime;

import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;

public class PurchaseResultLinkIterator implements GenericIterator<PurchaseResult> {
	public PurchaseResultList list;
	public PurchaseResultListBase listener;
	public PurchaseResultLink current;
	public PurchaseResultLink next;
	public boolean forward;

	public PurchaseResultLinkIterator set(PurchaseResultList list,PurchaseResultList listener, PurchaseResultLink start,boolean forward){
		this.list = list;
		this.listener = listener;
		this.forward = forward;
		this.current = start;
		this.next = current;
		return this;
	}
	public boolean hasNext() {
		boolean result;
		if(next==null) {
			if(listener!=null)
				listener.doneIterating(this);
			result = false;
		} else
			result = true;
		return result;
	}

	public PurchaseResult next() {
		current = next;
		this.next = forward?this.current.next:this.current.prev;
		return current.object;
	}

	public void remove() {
		// The following link is read before unlink because unlink gives the link to the pool, and
		// recycle may reset it.
		this.next = forward?this.current.next:this.current.prev;
		list.unlink(this.current);
		this.current = next;
	}

	public void resetToNew() {
		current = null;
		next = null;
		list = null;
		listener = null;
	}
}
