package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.norrolio.runtime.GenericIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;

/**
 * Job 23: the splash room's cross-promotion sprite takes the banner of the campaign in
 * promotions.json; a tap on it opens the campaign's URL with the game's referrer and reports the
 * selection.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {
    private static BasicSprite promotion() {
        for (GenericIterator<BasicSprite> it = GameManager.getInstance().mySprites.backToFrontIterator(); it.hasNext();) {
            BasicSprite sprite = it.next();
            // Picks the banner by its first group and UserAux; null while no such sprite is in the
            // room.
            if (sprite.myGroups[0] == 369 && sprite.UserAux == 1) return sprite;
        }
        return null;
    }

    private static boolean selected() {
        // The page name must match the one the game reports, letter for letter.
        return GoogleAnalyticsTracker.getInstance().getPageViews()
                .contains("game_Android/custom/SpalshScreenPromotion/Selected/promo1");
    }

    @Test
    public void promotionBannerOpensItsUrl() {
        GameHost host = GameHost.start();
        // The splash room lasts a few frames: tap the banner once it has its campaign, and come
        // back to the splash room if it went by first.
        for (int attempt = 0; attempt < 5 && !selected(); attempt++) {
            if (attempt > 0) {
                // Sends the game back to the splash room for another try.
                BasicCanvas.Canvas.setNextLevel(1, false, true);
            }
            host.runUntil(() -> {
                if (promotion() != null) {
                    // A press and a release at one point make a tap, and the point must fall on
                    // the banner.
                    host.touch(MotionEvent.ACTION_DOWN, 240, 630);
                    host.touch(MotionEvent.ACTION_UP, 240, 630);
                }
                return selected();
            }, 3000);
        }
        assertTrue(selected());
        // Throws NullPointerException if no activity was started.
        Intent open = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().startsWith(
                "http://localhost/promotions?id=1&referrer=utm_source%3D"));
        assertTrue(open.getDataString().endsWith("utm_content%3DSplashScreen%26utm_campaign%3Dpromo1"));
    }
}
