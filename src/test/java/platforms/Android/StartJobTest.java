package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norrolio.runtime.BasicSpriteLinkIterator;

import LorlaTro.BasicCanvas;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;

/**
 * Job 1: the launch shows the splash (room 1), then the loading room (0) with its progress bar
 * (group 8) filled, then the main menu (2), whose button enters a game room through the loading
 * room.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Test
    public void launchReachesTheMainMenuAndAGameRoom() {
        GameHost host = GameHost.start();
        assertEquals(1, BasicCanvas.Canvas.myCurrentLevel);
        // The loading room may last only a few frames, so every frame is checked.
        assertTrue("loading room with a full bar", host.runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 0 && barFilled(), 20000, false));
        assertTrue("main menu", host.runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        assertTrue("game room", host.enterGameRoom());
        // The game room is 5, entered from the main menu, room 2.
        assertEquals(5, BasicCanvas.Canvas.myLevelToLoad);
        assertEquals(2, BasicCanvas.Canvas.myLevelWeCameFrom);
    }

    /** A bar of group 8 shows what a full fill (288000, 100) gives it. */
    private static boolean barFilled() {
        for (BasicSpriteLinkIterator it = GameManager.groupsArray[8].linkIterator(); it.hasNext();) {
            BasicSprite bar = it.next();
            int shown = bar.myPhysicalSprite.XScale;
            // A full fill that leaves the scale unchanged shows that the bar was already full.
            CustomEventHandler._set_fill__8(bar, 288000L);
            if (bar.myPhysicalSprite.XScale == shown) return true;
            // Otherwise the scale is put back, so the probe does not fill the bar itself.
            bar.myPhysicalSprite.XScale = shown;
        }
        // False also when group 8 has no sprites.
        return false;
    }
}
