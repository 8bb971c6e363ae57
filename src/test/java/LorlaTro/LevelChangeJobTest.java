package LorlaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import LorlaTro.menus.BasicMenu;
import LorlaTro.tools.Variables;
import platforms.Android.GameHost;

/**
 * Job 13: from a game room, the in-game menu's "restart" reloads the level through the loading
 * room with the values it was entered with, and "main menu" goes back to room 2 (level -1).
 */
@RunWith(RobolectricTestRunner.class)
public class LevelChangeJobTest {
    @Test
    public void restartThenReturnToTheMainMenu() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.enterGameRoom());
        BasicCanvas canvas = BasicCanvas.Canvas;
        // 7 at 2880 = 1. The restart must bring it back to 0, which shows the level was reloaded
        // with the values it was entered with.
        Variables.global_intVolatile[3] = 7 * 2880;

        host.key(KeyEvent.KEYCODE_MENU);
        host.tap((BasicMenu) canvas.getBasicScreen(), GameHost.field(canvas, "btnRestartLevel"));
        // left from room 5 for room 5, through the loading room
        assertTrue(host.runFramesUntil(() -> canvas.myCurrentLevel == 5 && canvas.myLevelWeCameFrom == 5, 20000));
        assertTrue(canvas.myHasRestarted);
        assertEquals(0, Variables.global_intVolatile[3]);
        assertFalse(canvas.isIngameMenuVisible());

        // The restart closed the in-game menu, so the menu key has to open it again before the
        // main-menu button can be tapped.
        host.key(KeyEvent.KEYCODE_MENU);
        host.tap((BasicMenu) canvas.getBasicScreen(), GameHost.field(canvas, "btnMainMenu"));
        assertTrue(host.runFramesUntil(() -> canvas.myCurrentLevel == 2, 20000));
        // Going to the main menu clears both the level we came from (now -1) and the restart flag.
        assertEquals(-1, canvas.myLevelWeCameFrom);
        assertFalse(canvas.myHasRestarted);
    }
}
