// Stand-in for the analytics client's install-referrer receiver: it hands the intent's "referrer"
// extra to the tracker; no network.
package com.google.android.apps.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AnalyticsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            GoogleAnalyticsTracker.getInstance().setReferrer(referrer);
        }
    }
}
