/*
 * Tests the promotion flow in Robolectric: JSON written to the application's files directory feeds
 * the SDK's scheduled alarm, the shown notifications are clicked through
 * NotificationProxyActivity, and the resulting PromotionActivity's WebView client is handed links.
 * The helpers keep no state of their own; they read the application, alarm and notification
 * shadows on each call. The steps must run in this order, since the market link finishes the
 * activity, so the close link is tried on a freshly opened page.
 */
package norrolio.common.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import norrolio.common.PlayscapeSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Job 23, the promotion page: the SDK's alarm shows the server's notifications (the stand-in's
 * file; none while it is missing or empty), and a click on one with a promotion URL opens the page
 * with it, while one without keeps its action. The page loads its URL; its links turn
 * notifications off and on, open the market with the game's referrer, and close the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionPageJobTest {
    /**
     * Builds and creates the page directly with url.extra set, without going through a
     * notification.
     */
    private static PromotionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class)
                .putExtra("url.extra", "http://localhost/promotion");
        return Robolectric.buildActivity(PromotionActivity.class, intent).create().get();
    }

    /**
     * Takes the WebView as the first child of the first child of the content view; this breaks if
     * PromotionActivity nests its layout differently.
     */
    private static WebView page(PromotionActivity activity) {
        return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Asks the page's WebViewClient about a link: true means the activity handled it itself, false
     * that the WebView loads it as usual.
     */
    private static boolean click(PromotionActivity activity, String url) {
        WebView view = page(activity);
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    /** Shows what the server has, through the SDK's own alarm as Android delivers it. */
    private static void alarm(String notifications) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null argument writes nothing, so any file already there stays; at the first call in
        // the test none has been written.
        if (notifications != null) {
            Files.write(new File(app.getFilesDir(), "game_notifications.json").toPath(), notifications.getBytes("UTF-8"));
        }
        // Fires the PendingIntent of the next scheduled alarm, so an alarm must already be
        // scheduled when this runs; idling the main looper then delivers the broadcast.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the intent that NotificationProxyActivity starts when created with the
     * notification's click intent.
     */
    private static Intent click(Notification notification) {
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        return shadowOf(Robolectric.buildActivity(NotificationProxyActivity.class, click).create().get()).getNextStartedActivity();
    }

    @Test
    public void notificationOpensThePageWhoseLinksToggleNotificationsOpenTheMarketAndClose() throws Exception {
        ShadowNotificationManager shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        alarm(null);
        alarm("");
        // Neither a missing file nor an empty one gives a notification.
        assertEquals(0, shown.size());
        alarm("[{\"title\": \"News\", \"message\": \"Read it\", \"actions\": [\"open_url\"], \"url\": \"http://localhost/news\"},"
                + " {\"title\": \"Sale\", \"message\": \"Half price\", \"promotionUrl\": \"http://localhost/promotion\"}]");
        assertEquals(2, shown.size());
        // The first entry has no promotionUrl, so its click keeps its open_url action and goes to
        // its own url.
        assertEquals("http://localhost/news", click(shown.getAllNotifications().get(0)).getDataString());
        Intent promotion = click(shown.getAllNotifications().get(1));
        assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());

        // The intent from the proxy is fed straight into a new PromotionActivity, which must load
        // the promotionUrl.
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, promotion).create().get();
        assertEquals("http://localhost/promotion", shadowOf(page(activity)).getLastLoadedUrl());
        // A link below the page's own path is left to the WebView.
        assertFalse(click(activity, "http://localhost/promotion/more"));

        assertTrue(click(activity, "http://www.disablenotifications.com/"));
        assertFalse(PlayscapeSdk.getNotificationsManager().getNotificationsEnabled());
        assertTrue(click(activity, "http://www.enablenotifications.com/"));
        assertTrue(PlayscapeSdk.getNotificationsManager().getNotificationsEnabled());
        // Toggling notifications keeps the page open.
        assertFalse(activity.isFinishing());

        // The market link is handled by the activity, which appends the game's referrer as one
        // URL-encoded referrer parameter and then finishes.
        assertTrue(click(activity, "market://details?id=other.game"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=other.game&referrer=utm_source%3DAndroid_notification_prom%26utm_campaign"
                + "%3Dnotification%26utm_medium%3Dnotification", market.getDataString());
        assertTrue(activity.isFinishing());

        // The market link finished the previous page, so a fresh one is opened for the close link.
        activity = open();
        assertTrue(click(activity, "http://www.close.com/"));
        assertTrue(activity.isFinishing());
    }
}
