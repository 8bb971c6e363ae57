package norrolio.common.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import norrolio.common.PlayscapeSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 23, the promotion page: it loads its URL; its links turn notifications off and on, open the
 * market with the game's referrer, and close the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionPageJobTest {
    private static PromotionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class)
                .putExtra("url.extra", "http://localhost/promotion");
        return Robolectric.buildActivity(PromotionActivity.class, intent).create().get();
    }

    private static WebView page(PromotionActivity activity) {
        return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private static boolean click(PromotionActivity activity, String url) {
        WebView view = page(activity);
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void linksToggleNotificationsOpenTheMarketAndClose() {
        PromotionActivity activity = open();
        assertEquals("http://localhost/promotion", shadowOf(page(activity)).getLastLoadedUrl());
        assertFalse(click(activity, "http://localhost/promotion/more"));

        assertTrue(click(activity, "http://www.disablenotifications.com/"));
        assertFalse(PlayscapeSdk.getNotificationsManager().getNotificationsEnabled());
        assertTrue(click(activity, "http://www.enablenotifications.com/"));
        assertTrue(PlayscapeSdk.getNotificationsManager().getNotificationsEnabled());
        assertFalse(activity.isFinishing());

        assertTrue(click(activity, "market://details?id=other.game"));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=other.game&referrer=utm_source%3DAndroid_notification_prom%26utm_campaign"
                + "%3Dnotification%26utm_medium%3Dnotification", market.getDataString());
        assertTrue(activity.isFinishing());

        activity = open();
        assertTrue(click(activity, "http://www.close.com/"));
        assertTrue(activity.isFinishing());
    }
}
