/*
 * Update hook for notification clicks; it holds no state and does no work.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

public class NotificationClickedEventHandler implements IUpdatable {
	public static class Notification {
	}
	
	@Override
	public void update(long timeElapsed) {
	}
}
