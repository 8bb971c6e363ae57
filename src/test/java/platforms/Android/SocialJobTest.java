package platforms.Android;

import static org.junit.Assert.assertTrue;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.norrolio.support.MutableString;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.events.SocialLoginDoneEventHandler;
import LorlaTro.tools.Actions;

/**
 * Job 19: the game's share, not logged in, logs in first (the sign-in stand-ins open the session
 * and answer the profile request), asks for the publish right, posts through the feed dialog, and
 * the login result reaches SocialLoginDoneEventHandler on the game loop.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobTest {
    private static MutableString text(String s) {
        // The share takes MutableStrings, not Strings.
        return new MutableString().append(s);
    }

    /**
     * Sums the sizes of the handler's two private queues; a renamed field makes this throw
     * NoSuchFieldException.
     */
    private static int queued() throws Exception {
        int size = 0;
        for (String name : new String[] { "mDelayedQueue", "mToDispatch" }) {
            Field field = SocialLoginDoneEventHandler.class.getDeclaredField(name);
            field.setAccessible(true);
            Object list = field.get(BasicCanvas.mySocialLoginDoneEventHandler);
            // getSize is called by reflection because the queue types are not visible here.
            size += (Integer) list.getClass().getMethod("getSize").invoke(list);
        }
        return size;
    }

    private static boolean seen(String page) {
        return GoogleAnalyticsTracker.getInstance().getPageViews().contains("game_Android/" + page);
    }

    @Test
    public void shareLogsInPostsAndTellsTheGame() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));

        // The share starts between frames, as the game would start it.
        host.betweenFrames(() -> Actions.socialNetworkShare(text("Play"), text("market://details?id=platforms.Android"),
                text("http://localhost/icon.png"), text("I play"), true, true));
        // Both pages are needed: a login that was not silent, then the feed dialog.
        assertTrue(host.runUntil(() -> seen("Facebook/Login/success/silent=false") && seen("Facebook/Share/Dialog"), 10000));
        // The game loop takes the login result off its queue.
        assertTrue(host.runUntil(() -> {
            try {
                return queued() == 0;
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so any failure becomes an assertion
                // error.
                throw new AssertionError(e);
            }
        }, 10000));
    }
}
