package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

import com.norrolio.platform.Platform;

import LorlaTro.BasicCanvas;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.tools.Configuration;

/**
 * Job 14: the activity's pause (LorlaTro_2.pause) holds the game under the in-game menu; its music
 * and sound choices set the Configuration volumes, the ResourceManager category volumes and the
 * stored settings; "exit" asks yes/no and "no" returns to the menu, where a tap outside the menu
 * clicks nothing; "resume" closes it, and a later unfreeze doesn't turn the clock back.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseMenuJobTest {
    @Test
    public void pauseMenuChoicesAndResume() throws Exception {
        GameHost host = GameHost.start();
        assertTrue(host.enterGameRoom());
        BasicCanvas canvas = BasicCanvas.Canvas;

        host.controller.pause();
        assertTrue(canvas.isIngameMenuVisible());
        // While the activity is paused the clock must not move; 200 ms of running leaves it equal.
        int elapsed = canvas.myTotalTimeElapsed;
        host.runUntil(() -> false, 200);
        assertEquals(elapsed, canvas.myTotalTimeElapsed);
        // The cast below needs the in-game menu to still be the top screen after the activity
        // resumes.
        host.controller.resume();
        BasicMenu menu = (BasicMenu) canvas.getBasicScreen();

        // One tap steps a volume by 25 through 0, 25, 50, 75, 100 and wraps: 75 gives (3+1)%5*25 =
        // 100, and 100 gives (4+1)%5*25 = 0.
        int music = (Configuration.getMusicVolume() / 25 + 1) % 5 * 25, sounds = (Configuration.getSoundsVolume() / 25 + 1) % 5 * 25;
        host.tap(menu, GameHost.field(canvas, "cgMusic"));
        host.tap(menu, GameHost.field(canvas, "cgSound"));
        // Index 1 holds the music category and index 0 the sounds, as the checks below expect.
        int[] categoryVolumes = GameHost.field(Platform.getFactory().getResourceManager(), "myCurrentCategoryVolume");
        assertEquals(music, Configuration.getMusicVolume());
        assertEquals(music, categoryVolumes[1]);
        assertEquals(sounds, Configuration.getSoundsVolume());
        assertEquals(sounds, categoryVolumes[0]);
        // The stored record starts with the music volume, then the sounds volume, each as a
        // big-endian int.
        ByteBuffer stored = ByteBuffer.wrap(Platform.getFactory().getStorage().getProperty("Configuration"));
        assertEquals(music, stored.getInt());
        assertEquals(sounds, stored.getInt());

        host.tap(menu, GameHost.field(canvas, "btnExitGame"));
        BasicMenu box = GameHost.field(canvas, "myYesnoMessageBox");
        assertSame(box, canvas.getBasicScreen());
        host.tap(box, GameHost.field(canvas, "btnNo"));
        assertSame(menu, canvas.getBasicScreen());
        // "No" keeps the activity alive.
        assertFalse(host.activity.isFinishing());
        // A press and release outside the menu clicks nothing, though "exit" was the last choice.
        host.tap(5, 5);
        assertSame(menu, canvas.getBasicScreen());

        host.tap(menu, GameHost.field(canvas, "btnResume"));
        assertTrue(host.runUntil(() -> !canvas.isIngameMenuVisible(), 10000));
        int resumed = canvas.myTotalTimeElapsed;
        // The clock must run more than a second past the value it had when the menu closed.
        assertTrue(host.runUntil(() -> canvas.myTotalTimeElapsed > resumed + 1000, 10000));

        // An unfreeze with nothing frozen leaves the clock where it is.
        int running = canvas.myTotalTimeElapsed;
        host.betweenFrames(() -> CustomEventHandler._UnFreezeGame__52(null));
        host.runUntil(() -> false, 200);
        assertTrue(canvas.myTotalTimeElapsed >= running);
    }
}
