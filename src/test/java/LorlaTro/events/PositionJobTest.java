package LorlaTro.events;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import platforms.Android.GameHost;

/**
 * Position events: in game room 3 the group-85 sprite, set moving left, leaves the screen by its
 * left edge, and its position event destroys it.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionJobTest {
    @Test
    public void spriteLeavingTheScreenIsDestroyed() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        host.betweenFrames(() -> BasicCanvas.Canvas.setNextLevel(3, false, false));
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 3 && GameManager.groupsArray[85].getSize() > 0, 20000));
        // Lets room 3 run 200 ms before its group-85 sprite is set moving.
        host.runUntil(() -> false, 200);
        // Leftward at 1000 per second-unit (2880 = 1), with no vertical speed.
        host.betweenFrames(() -> Actions.setVelocity(GameManager.groupsArray[85].linkIterator().next(), -1000 * 2880, 0));
        // The group empties only when the position event destroys the sprite.
        assertTrue(host.runUntil(() -> GameManager.groupsArray[85].getSize() == 0, 10000));
    }
}
