/*
 * Wires the Android implementations behind PlatformServices. Ads, billing, game, Playscape and API
 * access are all answered by the single LorlaTro_2.Instance object. Storage, accelerometer, log,
 * analytics, promotions, overlay, social network and service managers are created together with
 * the factory and returned as the same objects on every call. The resource manager is built on
 * first request, and setContext only reaches storage.
 */
package com.norrolio.platform;

import android.content.Context;

import platforms.Android.AndroidPlayscapeOverlayManager;
import platforms.Android.AndroidPromotionsManager;
import platforms.Android.AndroidResourceManager;
import platforms.Android.AndroidServiceManager;
import platforms.Android.AndroidSocialNetworkManager;
import platforms.Android.LorlaTro_2;
import platforms.base.PlatformAccelerometer;
import platforms.base.PlatformAnalytics;
import platforms.base.PlayscapeOverlayManager;
import platforms.base.PromotionsManager;
import platforms.base.ResourceManager;
import platforms.base.ServiceManager;
import platforms.base.SocialNetworkManager;

public class PlatformFactory implements PlatformServices {

	/**
	 * Created on the first getResourceManager call rather than along with the factory; later calls
	 * return that same object.
	 */
	private AndroidResourceManager resourceManager;
	private AndroidServiceManager myServiceManager = new AndroidServiceManager();
	private AndroidStorage myStorage = new AndroidStorage();
	private AndroidPromotionsManager myAndroidPromotionsManager = new AndroidPromotionsManager();
	private AndroidPlayscapeOverlayManager myAndroidPlayscapeOverlayManager = new AndroidPlayscapeOverlayManager();
	private AndroidSocialNetworkManager myAndroidSocialNetworkManager = new AndroidSocialNetworkManager();
	private AndroidAccelerometer accelerometer = new AndroidAccelerometer();
	/**
	 * Building this object runs AndroidLog's class initialisation, including its stack-frame
	 * measurement.
	 */
	private AndroidLog log = new AndroidLog();
	private AndroidGoogleAnalytics analytics = new AndroidGoogleAnalytics();
	
	/**
	 * Only storage receives the context; call this before any storage method, because
	 * AndroidStorage calls the Context directly.
	 */
	public void setContext(Context context) {
		myStorage.setContext(context);
	}

	public PlatformAds getAds() {
		// The same object also serves billing, game, Playscape and API calls.
		return LorlaTro_2.Instance;
	}

	public PlatformBilling getBilling() {
		return LorlaTro_2.Instance;
	}

	public PlatformGame getGame() {
		return LorlaTro_2.Instance;
	}

	public PlatformPlayscape getPlayscape() {
		return LorlaTro_2.Instance;
	}

	public PlatformStorage getStorage() {
		return myStorage;
	}

	public PlatformAPIs getAPIs() {
		return LorlaTro_2.Instance;
	}

	public PlatformAccelerometer getAccelerometer(){
		return accelerometer;
	}
	
	public PlatformAnalytics getAnalytics() {
		return analytics;
	}
	
	public ResourceManager getResourceManager() {
		if (resourceManager == null) {
			resourceManager = new AndroidResourceManager();
		}
		return resourceManager;
	}
	
	public PromotionsManager getPromotions() {
		return myAndroidPromotionsManager;
	}
	
	public PlayscapeOverlayManager getOverlayManager() {
		return myAndroidPlayscapeOverlayManager;
	}
	
	public SocialNetworkManager getSocialNetworkManager(){
		return myAndroidSocialNetworkManager;
	}
	
	public ServiceManager getServiceManager(){
		return myServiceManager;
	}

}
