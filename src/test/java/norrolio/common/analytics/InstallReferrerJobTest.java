/*
 * Sends the install referrer broadcast to the app's own package and checks that the referrer is
 * stored in the installation preferences, passed to GoogleAnalytics and its tracker, and logged as
 * a page view.
 */
package norrolio.common.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import norrolio.common.utils.FilePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 24, the install referrer: the store's broadcast reaches the game's receiver, which keeps the
 * referrer for the next start, hands it to the tracker and reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerJobTest {
    @Test
    public void referrerIsKeptAndReported() {
        Application app = RuntimeEnvironment.getApplication();
        String referrer = "utm_source=site&utm_medium=banner";
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", referrer));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Stored under market.referrer in the file preference named installation, for the next
        // start.
        assertEquals(referrer, new FilePref(app, "installation").getString("market.referrer", null));
        assertEquals(referrer, GoogleAnalytics.getReferrer());
        assertEquals(referrer, GoogleAnalyticsTracker.getInstance().getReferrer());
        // The page view path ends in the raw referrer string.
        assertTrue(GoogleAnalyticsTracker.getInstance().getPageViews()
                .contains("game_Android/Install_Referrer_Intent/" + referrer));
    }
}
