package com.norrolio.render.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import platforms.Android.GameHost;
import platforms.base.ResourceManager;

/**
 * Touch rules on sprites placed in the main menu: a type-74 button (Int[29]: down and up tested
 * by pixels) with the play button's page ignores a tap just off its oval's corner, which its
 * bounding box takes, and starts the game on a tap at its middle; a volume slider (198: down and
 * drag) follows the finger held on it every 500 ms, and is dropped where the finger leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchRulesJobTest {
    @Test
    public void pixelAccurateButtonAndDraggedSlider() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        // Filled by the lambda run between frames.
        BasicSprite[] made = new BasicSprite[2];
        host.betweenFrames(() -> {
            made[0] = LevelInitData.createAnimatableSprite(74, 0, 0, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[74], true);
            Actions.setPosition(made[0], 100 * 2880, 680 * 2880);
            // Gives the button the play button's page, 30.
            CustomEventHandler._SetType__51(made[0], 30 * 2880L);
            made[1] = LevelInitData.createAnimatableSprite(198, 0, 0, Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[198], true);
            Actions.setPosition(made[1], 300 * 2880, 300 * 2880);
        });
        BasicSprite button = made[0], slider = made[1];
        // 253 units wide; its middle below is taken with a height of 69.
        assertEquals(253 * 2880, Indicators.getSpriteWidth(button));

        // Off the oval: pixel testing ignores the tap, and half a second later the level is still
        // 2.
        host.tap(95, 675);
        host.runUntil(() -> false, 500);
        assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);

        // The slider follows the held finger to 320, then to 400.
        host.touch(MotionEvent.ACTION_DOWN, 320, 320);
        assertTrue(host.runUntil(() -> Indicators.getSpritePositionX(slider) == 320 * 2880, 10000));
        host.touch(MotionEvent.ACTION_MOVE, 400, 320);
        assertTrue(host.runUntil(() -> Indicators.getSpritePositionX(slider) == 400 * 2880, 10000));
        // Released at (420, 100): the slider ends at x 420.
        host.touch(MotionEvent.ACTION_UP, 420, 100);
        assertTrue(host.runUntil(() -> Indicators.getSpritePositionX(slider) == 420 * 2880, 10000));

        // The middle of the button, (226, 714), starts the game room.
        host.tap(100 + 253 / 2, 680 + 69 / 2);
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 5, 20000));
    }
}
