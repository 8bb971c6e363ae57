/*
 * Declares cloud-variable updates, missions, init status and overlay display, served by
 * LorlaTro_2.Instance.
 */
package com.norrolio.platform;

import com.norrolio.runtime.StringIntMap;

public interface PlatformPlayscape {

	void updateCloudVariables(StringIntMap valueMap);

	void openGameMissions();

	int getPlayscapeInitStatus();

	boolean displayPlayscapeOverlay();

}
