/*
 * Starts the game, waits for the main menu room, and switches to room 3 between frames. Once a
 * group-373 sprite exists and the game has run a little longer, it compares the positions of the
 * first sprites of groups 9 and 373.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norrolio.runtime.BasicSpriteLinkIterator;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import platforms.Android.GameHost;

/**
 * Job 10: in game room 3 the frame-end event moves the group-373 logo (its own init centres it,
 * its record puts it 60 lower) onto the group-9 one.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameJobTest {
    @Test
    public void atFrameEndTheGroup373LogoFollowsTheGroup9One() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 30000));
        host.betweenFrames(() -> BasicCanvas.Canvas.setNextLevel(3, false, false));
        assertTrue(host.runFramesUntil(() -> first(373) != null, 20000));
        // This condition never holds, so the host keeps running for the full limit, which gives
        // frame-end events time to move the logo after it appears.
        host.runUntil(() -> false, 100);
        // Positions are read inside betweenFrames, so both sprites are read at the same point
        // between two frames.
        host.betweenFrames(() -> {
            BasicSprite logo = first(9), other = first(373);
            assertEquals(Indicators.getSpritePositionX(logo), Indicators.getSpritePositionX(other));
            assertEquals(Indicators.getSpritePositionY(logo), Indicators.getSpritePositionY(other));
        });
    }

    /**
     * Returns the group's first sprite, or null when the group is empty. Any remaining sprites are
     * stepped past before returning.
     */
    private static BasicSprite first(int group) {
        BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator();
        BasicSprite sprite = it.hasNext() ? it.next() : null;
        while (it.hasNext()) it.next();
        return sprite;
    }
}
