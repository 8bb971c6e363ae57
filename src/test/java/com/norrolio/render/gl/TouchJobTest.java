package com.norrolio.render.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norrolio.runtime.GenericIterator;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platforms.Android.GameHost;

/**
 * Touch: MotionEvents on the canvas reach the main menu's play button (group 51, touch flags
 * down|up in Int[29]) through TouchEventHandler. A press arms it, a release elsewhere disarms it
 * (the group's screen-wide up), a press and release on it starts the game room.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchJobTest {
    @Test
    public void pressAndReleaseOnThePlayButtonStartsTheGame() {
        GameHost host = GameHost.start();
        // A one-slot array, so the lambda can hand back the sprite it found.
        BasicSprite[] play = new BasicSprite[1];
        assertTrue(host.runUntil(() -> (play[0] = playButton()) != null, 20000));
        // The surface is 480x800, so a screen pixel is a world unit of the room
        int x = (Indicators.getSpritePositionX(play[0]) + Indicators.getSpriteWidth(play[0]) / 2) / 2880;
        int y = (Indicators.getSpritePositionY(play[0]) + Indicators.getSpriteHeight(play[0]) / 2) / 2880;

        host.touch(MotionEvent.ACTION_DOWN, x, y);
        // Property 17 turns to 2880 when the press arms the button.
        assertTrue(host.runUntil(() -> property(play[0], 17) == 2880, 10000));
        assertEquals(53, Indicators.getSpriteAnimationId(play[0]));

        // Moving off and releasing elsewhere disarms it without starting anything; 400 ms more
        // show the level stays 2.
        host.touch(MotionEvent.ACTION_MOVE, 5, 5);
        host.touch(MotionEvent.ACTION_UP, 5, 5);
        assertTrue(host.runUntil(() -> property(play[0], 17) == 0, 10000));
        host.runUntil(() -> false, 400);
        assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);

        // A press and release on the button starts the game room.
        host.touch(MotionEvent.ACTION_DOWN, x, y);
        host.touch(MotionEvent.ACTION_UP, x, y);
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 5, 20000));
    }

    private static int property(BasicSprite sprite, int property) {
        // Sprite properties are read from numProperty by sprite and property index.
        return Variables.numProperty.get(Variables.propertyKey(sprite, property));
    }

    /** The main menu's button whose page (property 18) is 30: level 5. */
    private static BasicSprite playButton() {
        // Only the main menu has the button.
        if (BasicCanvas.Canvas.myCurrentLevel != 2) return null;
        for (GenericIterator<BasicSprite> it = GameManager.getInstance().mySprites.backToFrontIterator(); it.hasNext();) {
            BasicSprite sprite = it.next();
            // Scans every sprite; returns null until the button exists.
            if (sprite.myGroups[0] == 228 && property(sprite, 18) == 30 * 2880) return sprite;
        }
        return null;
    }
}
