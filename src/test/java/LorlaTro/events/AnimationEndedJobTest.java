package LorlaTro.events;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norrolio.runtime.BasicSpriteLinkIterator;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import platforms.Android.GameHost;

/**
 * Job 9: in game room 3 the group-388 sprite plays animation 41 once from its init; when that
 * ends, MovableSprite queues the event and the handler hides the sprite.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationEndedJobTest {
    @Test
    public void theEndOfAnimation41HidesTheGroup388Sprite() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runFramesUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 30000));
        // Room 3 is asked for only once the main menu (room 2) is up.
        host.betweenFrames(() -> BasicCanvas.Canvas.setNextLevel(3, false, false));
        assertTrue(host.runFramesUntil(() -> {
            BasicSpriteLinkIterator it = GameManager.groupsArray[388].linkIterator();
            BasicSprite sprite = it.hasNext() ? it.next() : null;
            while (it.hasNext()) it.next();
            // IsAttached rules out a sprite that was removed rather than hidden. Only a sprite
            // that is still attached but no longer visible passes.
            return sprite != null && sprite.IsAttached && !sprite.myPhysicalSprite.isVisible();
        }, 20000));
    }
}
