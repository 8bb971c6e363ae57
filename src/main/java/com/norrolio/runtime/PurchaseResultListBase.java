/*
 * An iterable of PurchaseResult values that also takes back its iterators once they have run out.
 */
package com.norrolio.runtime;

import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;

public interface PurchaseResultListBase extends GenericIterable<PurchaseResult> {
	public void doneIterating(PurchaseResultLinkIterator iterator);
}
