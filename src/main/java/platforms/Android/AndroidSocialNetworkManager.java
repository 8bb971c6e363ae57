/*
 * Wraps a SocialNetwork so the game can post shares and so the host activity can forward its
 * lifecycle calls to it. init must run first: it stores the activity and takes the given network
 * and FilePref, or creates defaults when they are null. share builds the post inside a Runnable
 * that runs at once, or only after a login finishes through LoginListener. The listeners report
 * analytics page views, and login outcomes are queued on BasicCanvas's social-login handler as
 * result codes 1 (success), 0 (error) and 2 (cancel).
 */
package platforms.Android;

import LorlaTro.BasicCanvas;
import LorlaTro.events.SocialLoginDoneEventHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import norrolio.common.PlayscapeSdk;
import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.utils.FilePref;
import norrolio.gameconsole.social.SocialNetwork;
import norrolio.gameconsole.social.SocialNetworkAsyncResponseListener;
import norrolio.gameconsole.social.SocialNetworkError;

import platforms.base.SocialNetworkManager;

public class AndroidSocialNetworkManager implements SocialNetworkManager {

	/**
	 * Name of the FilePref file, used only when init receives a null pref.
	 */
	private final String PREF = "platforms.Android.AndroidSocialNetworkManager.Pref";

	private Activity mOwnerActivity;
	FilePref myPref;
	
	SocialNetwork mySocialNetwork;

	public AndroidSocialNetworkManager() {
		
	}

	/**
	 * Every other method dereferences mySocialNetwork, so this must be called before them, and
	 * onCreate also needs mOwnerActivity set here.
	 */
	public void init(Activity ownerActivity, SocialNetwork socialNetwork, FilePref pref) {
		mOwnerActivity = ownerActivity;
		if (socialNetwork == null) {
			mySocialNetwork = PlayscapeSdk.createSocialNetwork();	
		} else {
			mySocialNetwork = socialNetwork;
		}
		
		if (pref == null) {
			this.myPref = new FilePref(ownerActivity, PREF);	
		} else {
			this.myPref = pref;
		}
	}

	@Override
	public void share(final String urlText, final String url, final String imageUrl, final String postText,
			final boolean useDialog, boolean showLoginIfNotLoggedIn) {
		// Deferring the post lets the same code run directly or from LoginListener.onComplete once
		// a login succeeds.
		Runnable onSuccess = new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("picture", imageUrl);
				params.put("message", postText);
				params.put("link", url);
				params.put("name", urlText);

				ShareListener shareListener = new ShareListener(useDialog);
				mySocialNetwork.post(params, shareListener, useDialog);
			}
		};
		// If we're not logged in and the flag is checked:
		if (showLoginIfNotLoggedIn && !mySocialNetwork.isLoggedIn()) {
			// Try to log in (show dialog), and proceed to posting if successful
			LoginListener loginListener = new LoginListener(onSuccess, false);
			// The listener's silent flag is false, so its analytics paths end in silent=false. If
			// the login errors or is cancelled, onSuccess never runs and nothing is posted.
			mySocialNetwork.login(loginListener, false);
		} else {
			// Proceed to posting directly
			onSuccess.run();
		}
	}

	/**
	 * Each of these forwarders must be called by the host activity from its matching Android
	 * callback.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mySocialNetwork.onActivityResult(requestCode, resultCode, data);
	}

	public void onCreate(Bundle savedInstanceState) {
		mySocialNetwork.onCreate(savedInstanceState, mOwnerActivity);
	}

	public void onStart() {
		mySocialNetwork.onStart();
	}

	public void onStop() {
		mySocialNetwork.onStop();
	}

	public void onSaveInstanceState(Bundle outState) {
		mySocialNetwork.onSaveInstanceState(outState);
	}

	public void onResume() {
		mySocialNetwork.onResume();
	}

	public void onPause() {
		mySocialNetwork.onPause();
	}

	public void onDestroy() {
		mySocialNetwork.onDestroy();
	}

    /**
     * Reports a page view on completion, tagged Dialog or Auto from the flag given at
     * construction. An error reports nothing, and a cancel reports the Dialog path whatever the
     * flag.
     */
    private static class ShareListener implements SocialNetworkAsyncResponseListener {
        private boolean mUseDialog;

        public ShareListener(boolean useDialog) {
            mUseDialog = useDialog;
        }
        
        @Override
        public void onComplete() {
        	GoogleAnalytics.reportGameAnalyticsPageView("Facebook/Share/" + (mUseDialog ? "Dialog" : "Auto"));
        }

        @Override
        public void onError(SocialNetworkError error) {
        }

        @Override
        public void onCancel() {
            GoogleAnalytics.reportGameAnalyticsPageView("Facebook/Share/Dialog");
        }
    }

	/**
	 * On completion the deferred post runs first, then the analytics view and the queued result
	 * code follow. Error and cancel only report and queue 0 or 2.
	 */
	private static class LoginListener implements SocialNetworkAsyncResponseListener {
		private final boolean mSilent;
		private final Runnable mOnSuccess;

		public LoginListener(Runnable onSuccess, boolean silent) {
			mSilent = silent;
			mOnSuccess = onSuccess;
		}

		@Override
		public void onComplete() {
			if (mOnSuccess != null)
			{
				mOnSuccess.run();
			}
			GoogleAnalytics.reportGameAnalyticsPageView("Facebook/Login/success/silent=" + mSilent);
			BasicCanvas.mySocialLoginDoneEventHandler.addToQueue
			(new SocialLoginDoneEventHandler.SocialLoginDoneResult(1));
		}

		@Override
		public void onError(SocialNetworkError error) {
			GoogleAnalytics.reportGameAnalyticsPageView("Facebook/Login/failed/silent=" + mSilent);
			BasicCanvas.mySocialLoginDoneEventHandler.addToQueue
			(new SocialLoginDoneEventHandler.SocialLoginDoneResult(0));
		}

		@Override
		public void onCancel() {
			GoogleAnalytics.reportGameAnalyticsPageView("Facebook/Login/canceled/silent=" + mSilent);
			BasicCanvas.mySocialLoginDoneEventHandler.addToQueue
			(new SocialLoginDoneEventHandler.SocialLoginDoneResult(2));
		}
	}
}
