// Stand-in for the analytics server's client: it keeps what it is given where tests can read it,
// and sends nothing (no network).
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleAnalyticsTracker {
    private static final GoogleAnalyticsTracker sInstance = new GoogleAnalyticsTracker();

    private final List<String> mPageViews = new ArrayList<String>();
    private final Map<Integer, String[]> mCustomVars = new HashMap<Integer, String[]>();
    private String mReferrer;

    public static GoogleAnalyticsTracker getInstance() {
        return sInstance;
    }

    public void startNewSession(String accountId, int dispatchPeriod, Context context) {
    }

    public void setDebug(boolean debug) {
    }

    public void setDryRun(boolean dryRun) {
    }

    public synchronized boolean setReferrer(String referrer) {
        mReferrer = referrer;
        return true;
    }

    public synchronized void trackPageView(String pageUrl) {
        mPageViews.add(pageUrl);
    }

    public synchronized boolean setCustomVar(int index, String name, String value) {
        mCustomVars.put(index, new String[] { name, value });
        return true;
    }

    /** For tests: the page views tracked so far, in order. */
    public synchronized List<String> getPageViews() {
        return new ArrayList<String>(mPageViews);
    }

    /** For tests: {name, value} of the custom variable at index, or null. */
    public synchronized String[] getCustomVar(int index) {
        return mCustomVars.get(index);
    }

    /** For tests: the last referrer set. */
    public synchronized String getReferrer() {
        return mReferrer;
    }
}
