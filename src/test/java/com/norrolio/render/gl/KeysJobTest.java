package com.norrolio.render.gl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.BasicCanvas;
import platforms.Android.GameHost;

/**
 * Keys: the menu key on the canvas opens the in-game menu in a game room; the main menu (listed
 * in Int[28]) has none.
 */
@RunWith(RobolectricTestRunner.class)
public class KeysJobTest {
    @Test
    public void theMenuKeyOpensTheInGameMenuInAGameRoom() {
        GameHost host = GameHost.start();
        // Level 2 is the main menu, where the menu key opens nothing.
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        host.key(KeyEvent.KEYCODE_MENU);
        assertFalse(BasicCanvas.Canvas.isIngameMenuVisible());

        host.enterGameRoom();
        // Level 5 is the game room; there the key opens the menu.
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 5, 20000));
        host.key(KeyEvent.KEYCODE_MENU);
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.isIngameMenuVisible(), 10000));
    }
}
