/*
 * Node of the Offer queue holding one Offer, its neighbouring links and its owning queue;
 * resetToNew clears all four fields before the node is reused from the pool.
 */
package com.norrolio.runtime;

/*******************************************************************************
 * Node of a doubly linked OfferQueue.
 ******************************************************************************/

public class OfferQueueLink
{
	public OfferQueue owner;
	public OfferQueueLink prev,next;
	public LorlaTro.events.OfferReceivedEventHandler.Offer object;

	public void resetToNew()
	{
		owner=null;
		prev=null;
		next=null;
		object=null;
	}

}
