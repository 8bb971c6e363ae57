/*
 * Reads the extras GameNotificationsManager puts on its intent, picks one target intent by a fixed
 * priority, starts it if one was found and finishes without showing any screen of its own.
 */
package norrolio.common.services.notifications;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import norrolio.common.PlayscapeSdk;
import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.utils.AndroidUtils;

/**
 * Opened by a click on a notification: reports the click, opens the notification's promotion page
 * if it has one, else carries out its action ("open_url", "market" or "launch_game", whose empty
 * package means this game), and closes.
 */
public class NotificationProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // GameNotificationsManager sets no such extra, so a page view is reported only when
        // another sender adds it.
        String analyticsPage = intent.getStringExtra("notification.clicked.analytic");
        if (analyticsPage != null) {
            GoogleAnalytics.reportPlayscapeAnalyticsPageView(analyticsPage);
        }
        String action = intent.getStringExtra("notification.action");
        String packageName = intent.getStringExtra("notification.package.name");
        // An empty name, as displayNotification sends when the notification lists no packages,
        // means this game.
        if (packageName == null || packageName.length() == 0) {
            packageName = getPackageName();
        }
        String promotionUrl = intent.getStringExtra("notification.promotion.url");
        Intent target;
        // A promotion url takes priority over any action; open_url and market come next, and
        // anything else, "launch_game" included, falls to launching the package.
        if (promotionUrl != null) {
            target = PlayscapeSdk.getCatalogService().getPromotionPageIntent(promotionUrl);
        } else if ("open_url".equals(action)) {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("notification.url")));
        } else if ("market".equals(action)) {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    AndroidUtils.convertMarketUrl(this, "market://details?id=" + packageName)));
        } else {
            // Null when the package is not installed or has no launcher activity, in which case
            // nothing is started.
            target = getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (target != null) {
            startActivity(target);
        }
        // Finishes in every case, so the activity never stays on screen.
        finish();
    }
}
