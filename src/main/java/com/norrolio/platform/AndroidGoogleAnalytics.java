/*
 * Implements PlatformAnalytics by forwarding each page-view URL unchanged to the static
 * GoogleAnalytics reporter.
 */
package com.norrolio.platform;

import norrolio.common.analytics.GoogleAnalytics;

import platforms.base.PlatformAnalytics;

public class AndroidGoogleAnalytics implements PlatformAnalytics {

    public void reportGameAnalyticsPageView(String url) {
        GoogleAnalytics.reportGameAnalyticsPageView(url);
    }

}
