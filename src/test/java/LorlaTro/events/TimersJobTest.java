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
 */
@RunWith(RobolectricTestRunner.class)
public class TimersJobTest {
    private final BasicSprite[] mySprite = new BasicSprite[1];

    @Test
    public void timersFireAndHoldWhileFrozenOrPaused() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2 && GameManager.groupsArray[12].getSize() > 0, 20000));
        BasicSprite menu = GameManager.groupsArray[12].linkIterator().next();
        create(host);
        host.runUntil(() -> false, 100);
        // frozen: everything but the menu sprite
        host.betweenFrames(() -> { GameManager.getInstance().excludeFromFreeze(menu); Actions.freezeAll(true); });
        host.runUntil(() -> false, 1500);
        assertTrue(mySprite[0].isFrozen());
        assertEquals(0, GameManager.groupsArray[310].getSize());
        host.betweenFrames(() -> Actions.freezeAll(false));
        assertTrue(host.runUntil(() -> GameManager.groupsArray[310].getSize() > 0, 3000));

        // paused: nothing fires, the new task included; it fires after the resume
        int spawned = GameManager.groupsArray[310].getSize();
        create(host);
        host.controller.pause();
        host.runUntil(() -> false, 1500);
        assertEquals(spawned, GameManager.groupsArray[310].getSize());
        host.controller.resume();
        assertTrue(host.runUntil(() -> GameManager.groupsArray[310].getSize() > spawned, 3000));
    }

    private void create(GameHost host) throws Exception {
        host.betweenFrames(() -> LevelInitData.onNewSprite(mySprite[0] = LevelInitData.createAnimatableSprite(117, 100 * 2880, 300 * 2880, 0,
                false, ResourceManager.mySpriteToDefaultAnimationMapping[117], true)));
    }
}
