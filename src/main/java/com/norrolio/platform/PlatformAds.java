/*
 * Declares banner show and hide and zone-named interstitial controls; PlatformFactory serves them
 * from LorlaTro_2.Instance.
 */
package com.norrolio.platform;

public interface PlatformAds {

	void hideBanner();

	void showBanner(int position);

	void reshowBanner();

	boolean isBannerShown();

	void displayInterstitial(String zoneName);

	boolean isInterstitialsLoaded(String zoneName);

}
