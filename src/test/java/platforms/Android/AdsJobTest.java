/*
 * Starts the game through GameHost and checks the banner and interstitial through view visibility,
 * the view tree and the analytics page views that seen reads. The banner is the first child of the
 * second child of the canvas's parent. After the room change, the main looper runs one task at a
 * time, and the banner's visibility is recorded after each, so a short spell of GONE between two
 * VISIBLE states is not lost. The interstitial is then shown through the platform's ads and closed
 * with the back key.
 */
package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import LorlaTro.BasicCanvas;
import com.norrolio.platform.Platform;

/**
 * Job 21: the main menu shows the banner; going to a room hides it, and the main menu's return
 * shows it again. The game's interstitial, loaded since the resume, shows over the game and the
 * back key closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    /**
     * Page views are recorded under the "game_Android/" prefix, which this adds.
     */
    private static boolean seen(String page) {
        return GoogleAnalyticsTracker.getInstance().getPageViews().contains("game_Android/" + page);
    }

    @Test
    public void bannerHidesAndShowsAgainAndInterstitialShows() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2 && host.activity.isBannerShown(), 20000));
        ViewGroup container = (ViewGroup) host.canvas.getParent();
        View banner = ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(seen("Ads/MoPub/Loaded"));

        // The main menu again, through the loading room: the UI thread's tasks run one by one.
        BasicCanvas.Canvas.setNextLevel(2, false, true);
        ShadowLooper ui = shadowOf(Looper.getMainLooper());
        List<Integer> states = new ArrayList<Integer>();
        states.add(banner.getVisibility());
        long end = System.currentTimeMillis() + 10000;
        // Stops once the banner has been GONE at some point, is VISIBLE again and level 2 is back,
        // or after ten seconds.
        while (System.currentTimeMillis() < end && !(states.contains(View.GONE)
                && states.get(states.size() - 1) == View.VISIBLE && BasicCanvas.Canvas.myCurrentLevel == 2)) {
            // Yields when the looper is empty, letting the game thread post more work.
            if (ui.isIdle()) {
                Thread.yield();
            } else {
                ui.runOneTask();
                states.add(banner.getVisibility());
            }
        }
        // The recorded list is the failure message.
        assertTrue(states.toString(), states.contains(View.GONE));
        assertEquals(View.VISIBLE, banner.getVisibility());

        assertTrue(seen("Ads/YOUR_INTERSTITIAL_AD_ID/Loaded"));
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        Platform.getFactory().getAds().displayInterstitial("YOUR_INTERSTITIAL_AD_ID");
        assertTrue(host.runUntil(() -> seen("Ads/YOUR_INTERSTITIAL_AD_ID/Shown"), 10000));
        // Showing the interstitial adds one view to the content view, and the back key removes it.
        assertEquals(views + 1, content.getChildCount());
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(views, content.getChildCount());
        // The back key was taken by the interstitial, so the game's back handler has no request
        // pending, and the canvas has the focus again.
        assertFalse(GameHost.<Boolean>field(BasicCanvas.myBackButtonEventHandler, "mEventRequested"));
        assertTrue(host.canvas.hasFocus());
        assertTrue(Platform.getFactory().getAds().isInterstitialsLoaded("YOUR_INTERSTITIAL_AD_ID"));
    }
}
