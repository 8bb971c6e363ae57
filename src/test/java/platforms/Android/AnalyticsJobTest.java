/*
 * Starts the game with GameHost, waits for level 2, then reads the tracker's custom variables and
 * page views. On a first launch, slot 1 holds the installation UUID, slot 2 the launch count 1 and
 * slot 3 zero days since the first launch.
 */
package platforms.Android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;

/**
 * Job 24: the first launch sets the custom variables and reports the launch and the (organic)
 * activation; the game's own page views reach the tracker under the game's prefix.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {
    @Test
    public void launchAndGamePageViewsReachTheTracker() {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));

        GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
        assertEquals("installationUuid", tracker.getCustomVar(1)[0]);
        // 36 characters is the length of a UUID in its standard hyphenated string form.
        assertEquals(36, tracker.getCustomVar(1)[1].length());
        assertArrayEquals(new String[] { "gameLaunches", "1" }, tracker.getCustomVar(2));
        assertArrayEquals(new String[] { "daysSinceFirstLaunch", "0" }, tracker.getCustomVar(3));
        List<String> pages = tracker.getPageViews();
        // The page list is the failure message, so a missing entry shows what was sent.
        assertTrue(pages.toString(), pages.contains("game_Android/Launches/1"));
        assertTrue(pages.toString(), pages.contains("game_Android/activation/installer=null/compiledPackageOrigin=Auto"));
        assertTrue(pages.toString(), pages.contains("game_Android/room/2"));
    }
}
