package platforms.Android.ads;

import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.utils.AndroidUtils;

import platforms.Android.LorlaTro_2;

/**
 * Reports the ads' events to the game's analytics, as the page "Ads/<network>/<event>".
 */
public class AdsReporter {

	/** The activity is the one the ads show in; the reports need nothing from it. */
	public AdsReporter(LorlaTro_2 activity) {
	}

	/**
	 * For interstitials the network is the ad unit id, so the page reads "Ads/<ad unit
	 * id>/Loaded".
	 */
	public void onAdLoaded(String network) {
		GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat("Ads/%s/Loaded", network));
	}

	public void onAdShown(String network) {
		GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat("Ads/%s/Shown", network));
	}
}
