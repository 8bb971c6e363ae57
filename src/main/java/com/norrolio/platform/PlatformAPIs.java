/*
 * Declares opening a URL; PlatformFactory serves it from LorlaTro_2.Instance.
 */
package com.norrolio.platform;

public interface PlatformAPIs {
	void openUrl(String url);
}
