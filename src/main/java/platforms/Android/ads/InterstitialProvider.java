package platforms.Android.ads;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.BackButtonHandler;

import platforms.Android.LorlaTro_2;

/**
 * One ad unit's interstitial: a plain full-screen placeholder view stands in for the ad. It is
 * loaded when made; while shown it is not, and a tap or the back key closes it, which loads it
 * again.
 */
public class InterstitialProvider implements BackButtonHandler {

	private final LorlaTro_2 mActivity;
	private final String mAdUnitId;
	private final AdsReporter mReporter;
	private View mView;
	private volatile boolean mLoaded;

	public InterstitialProvider(LorlaTro_2 activity, String adUnitId, AdsReporter reporter) {
		mActivity = activity;
		mAdUnitId = adUnitId;
		mReporter = reporter;
		// Counts as loaded as soon as it is made, and reports that at once.
		mLoaded = true;
		mReporter.onAdLoaded(mAdUnitId);
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	/** Shows the ad if it is loaded; callable from any thread. */
	public void show() {
		if (!mLoaded) {
			return;
		}
		// Cleared before posting, so a later show before the view appears returns early.
		mLoaded = false;
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mView = new View(mActivity);
				mView.setBackgroundColor(Color.BLACK);
				mView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						close();
					}
				});
				mView.setFocusableInTouchMode(true);
				mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				// The ad takes the focus while shown, so that the back key reaches the activity.
				mView.requestFocus();
				mActivity.addHandler(InterstitialProvider.this);
				mReporter.onAdShown(mAdUnitId);
			}
		});
	}

	public boolean onBackPressed() {
		if (mView == null) {
			// When nothing is shown, the back key is left to the activity.
			return false;
		}
		close();
		return true;
	}

	/** Closes the ad if shown; UI thread. */
	void close() {
		// mLoaded comes back only here, once the shown view is removed; a second close does
		// nothing.
		if (mView != null) {
			((ViewGroup)mView.getParent()).removeView(mView);
			mView = null;
			mActivity.removeHandler(this);
			mLoaded = true;
		}
	}
}
