package com.norrolio.runtime;

/**
 * Base interface for OfferQueue.
 */

public interface OfferQueueBase extends GenericIterable<LorlaTro.events.OfferReceivedEventHandler.Offer> {
	/** call when you are done with an iterator */
	public void doneIterating(OfferQueueLinkIterator iter);
}
