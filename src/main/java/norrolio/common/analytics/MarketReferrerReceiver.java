/*
 * Handles the install-referrer broadcast. If a referrer is present, it is saved under
 * "market.referrer" in the "installation" FilePref, passed to GoogleAnalytics and reported as a
 * page view. The broadcast is then always handed on to the library's own AnalyticsReceiver.
 */
package norrolio.common.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.analytics.AnalyticsReceiver;

import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;

public class MarketReferrerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Store the market referrer (important !!)

		String referrer = intent.getStringExtra("referrer");
		// Without the extra, nothing is saved or reported, but the default receiver below still
		// runs.
		if (referrer != null) {
			FilePref filePref = new FilePref(context, "installation");
			filePref.edit().putString("market.referrer", referrer)
					.commit();

			if (L.isEnabled()) {
				L.d("Saving google anayltics referrer: " + referrer);
			}

			GoogleAnalytics.setReferrer(referrer);
			GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat("Install_Referrer_Intent/%s", referrer));
		}

		// call the default google analytics market receiver
		try {
			// Exceptions from the default receiver are logged and not rethrown, so a failure there
			// does not end broadcast handling.
			new AnalyticsReceiver().onReceive(context, intent);
		} catch (Exception e) {
			Ln.e(e, "MarketReferrerReceiver onReceive() failure");
		}
	}
}
