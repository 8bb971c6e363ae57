package platforms.Android.ads;

import java.util.HashMap;
import java.util.Map;

import platforms.Android.LorlaTro_2;

/**
 * The interstitials of the ad units it is built with, one provider per non-empty id, looked up by
 * that id.
 */
public class CompositeInterstitialProvider {

	private final Map<String, InterstitialProvider> mProviders = new HashMap<String, InterstitialProvider>();

	public CompositeInterstitialProvider(LorlaTro_2 activity, String mopubAdUnitId, String otherAdUnitId) {
		AdsReporter reporter = new AdsReporter(activity);
		for (String id : new String[] { mopubAdUnitId, otherAdUnitId }) {
			// Empty ids get no provider; equal ids keep only the last one.
			if (id.length() > 0) {
				mProviders.put(id, new InterstitialProvider(activity, id, reporter));
			}
		}
	}

	public InterstitialProvider getProvider(String adUnitId) {
		// Null for an id without a provider, and for every id after dispose.
		return mProviders.get(adUnitId);
	}

	/** Closes any interstitial still shown; UI thread. */
	public void dispose() {
		for (InterstitialProvider provider : mProviders.values()) {
			provider.close();
		}
		mProviders.clear();
	}
}
