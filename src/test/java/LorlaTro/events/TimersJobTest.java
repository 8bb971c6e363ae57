package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import platforms.Android.GameHost;
import platforms.base.ResourceManager;

/**
 * Timers: a group-117 sprite's init action queues timer 50 (1000 ms), which spawns the splash
 * sprites of type 310. The task holds while its sprite is frozen and while the activity is paused.
 * A freeze with no sprite excluded freezes them all.
 */
@RunWith(RobolectricTestRunner.class)
public class TimersJobTest {
    private final BasicSprite[] mySprite = new BasicSprite[1];

    @Test
    public void timersFireAndHoldWhileFrozenOrPaused() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2 && GameManager.groupsArray[12].getSize() > 0, 20000));
        // frozen: everything but the menu sprite
        createThen(host, () -> {
            GameManager.getInstance().excludeFromFreeze(GameManager.groupsArray[12].linkIterator().next());
            Actions.freezeAll(true);
        });
        host.runUntil(() -> false, 1500);
        assertTrue(mySprite[0].isFrozen());
        assertEquals(0, GameManager.groupsArray[310].getSize());
        host.betweenFrames(() -> Actions.freezeAll(false));
        assertTrue(host.runUntil(() -> GameManager.groupsArray[310].getSize() > 0, 10000));

        // paused: nothing fires, the new task included; it fires after the resume
        int[] spawned = new int[1];
        createThen(host, () -> {
            spawned[0] = GameManager.groupsArray[310].getSize();
            host.controller.pause();
        });
        host.runUntil(() -> false, 1500);
        assertEquals(spawned[0], GameManager.groupsArray[310].getSize());
        host.controller.resume();
        assertTrue(host.runUntil(() -> GameManager.groupsArray[310].getSize() > spawned[0], 10000));

        // a freeze with nothing excluded freezes every sprite
        BasicSprite menuSprite = GameManager.groupsArray[12].linkIterator().next();
        host.betweenFrames(() -> Actions.freezeAll(true));
        assertTrue(host.runUntil(menuSprite::isFrozen, 10000));
    }

    /** Creates the sprite, then takes the step at the first frame boundary where its timer stands queued. */
    private void createThen(GameHost host, Runnable step) throws Exception {
        host.betweenFrames(() -> LevelInitData.onNewSprite(mySprite[0] = LevelInitData.createAnimatableSprite(117, 100 * 2880, 300 * 2880, 0,
                false, ResourceManager.mySpriteToDefaultAnimationMapping[117], true)));
        assertTrue(host.runFramesUntil(() -> {
            if (BasicCanvas.Canvas.myTimedTasksToAdd.getSize() > 0) return false;
            step.run();
            return true;
        }, 10000));
    }
}
