package platforms.Android.ads;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import platforms.Android.LorlaTro_2;

/**
 * The MoPub banner: a plain placeholder view of the standard 320x50 dp banner size stands in for
 * the ad, placed in the container (whose gravity aligns it). It counts as loaded on its first show.
 */
public class MoPubAdsProvider implements AdsProvider {

	private final ViewGroup mContainer;
	private final View mBanner;
	private AdsReporter mListener;
	private boolean mLoaded = false;

	public MoPubAdsProvider(LorlaTro_2 activity, ViewGroup container) {
		mContainer = container;
		float density = activity.getResources().getDisplayMetrics().density;
		mBanner = new View(activity);
		mBanner.setBackgroundColor(Color.DKGRAY);
		// While gone it takes no room in the container, until the first show.
		mBanner.setVisibility(View.GONE);
		// E.g. density 2.0 gives 640x100 pixels; fractions are cut off.
		container.addView(mBanner, new ViewGroup.LayoutParams((int)(320 * density), (int)(50 * density)));
	}

	public void setListener(AdsReporter listener) {
		mListener = listener;
	}

	public void show() {
		mBanner.setVisibility(View.VISIBLE);
		if (!mLoaded) {
			mLoaded = true;
			// Reported once only: a listener set after the first show never hears it.
			if (mListener != null) {
				mListener.onAdLoaded("MoPub");
			}
		}
	}

	public void hide() {
		mBanner.setVisibility(View.GONE);
	}

	public void destroy() {
		mContainer.removeView(mBanner);
	}
}
