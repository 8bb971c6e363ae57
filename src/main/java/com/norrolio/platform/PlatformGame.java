/*
 * Declares game exit, thread-exit and first-launch queries, served by LorlaTro_2.Instance.
 */
package com.norrolio.platform;

public interface PlatformGame {
	void onGameThreadExited();
	long getFirstLaunchTimestamp();
	long getFirstLaunchTimezoneOffsetFromUTC();
	void exitGame();
	boolean isAmazon();
}
