/*
 * Update hook for received offers; it holds no state and does no work.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

public class OfferReceivedEventHandler implements IUpdatable {
	public static class Offer {
	}

	@Override
	public void update(long timeElapsed) {
	}

}
