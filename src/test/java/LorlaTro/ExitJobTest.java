/*
 * Drives a started game into a game room, opens the in-game menu with the menu key, and taps the
 * exit button and then yes. It then waits for the activity to finish and the canvas to flag the
 * exit, and runs a little longer to check the game stopped advancing.
 */
package LorlaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.menus.BasicMenu;
import platforms.Android.GameHost;

/**
 * Job 26: "yes" in the in-game menu's exit box (Actions.exitGame) finishes the activity
 * (LorlaTro_2.exitGame) and the game loop exits.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitJobTest {
    @Test
    public void exitBoxYesFinishesTheGame() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.enterGameRoom());
        BasicCanvas canvas = BasicCanvas.Canvas;

        host.key(KeyEvent.KEYCODE_MENU);
        host.tap((BasicMenu) canvas.getBasicScreen(), GameHost.field(canvas, "btnExitGame"));
        host.tap((BasicMenu) canvas.getBasicScreen(), GameHost.field(canvas, "btnYes"));
        assertTrue(host.runUntil(() -> host.activity.isFinishing() && canvas.myExitedGame, 10000));
        int elapsed = canvas.myTotalTimeElapsed;
        // This condition never holds, so the host runs for the whole limit; if the loop were still
        // running, myTotalTimeElapsed would move and the next assertion would fail.
        host.runUntil(() -> false, 100);
        assertEquals(elapsed, canvas.myTotalTimeElapsed);
    }
}
