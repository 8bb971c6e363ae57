/*
 * Lists the accessors through which game code reaches each platform service, from ads and billing
 * to storage, resources and social features. Platform returns the PlatformFactory implementation
 * of this interface.
 */
package com.norrolio.platform;

import platforms.base.PlatformAccelerometer;
import platforms.base.PlatformAnalytics;
import platforms.base.PlayscapeOverlayManager;
import platforms.base.PromotionsManager;
import platforms.base.ResourceManager;
import platforms.base.ServiceManager;
import platforms.base.SocialNetworkManager;

public interface PlatformServices {
	PlatformAds getAds();
	PlatformBilling getBilling();
	PlatformGame getGame();
	PlatformPlayscape getPlayscape();
	PlatformStorage getStorage();
	PlatformAPIs getAPIs();
	PlatformAccelerometer getAccelerometer();
	PlatformAnalytics getAnalytics();
	/**
	 * PlatformFactory answers this with an AndroidResourceManager built on the first call.
	 */
	ResourceManager getResourceManager();
	PromotionsManager getPromotions();
	PlayscapeOverlayManager getOverlayManager();
	SocialNetworkManager getSocialNetworkManager();
	ServiceManager getServiceManager();
}
