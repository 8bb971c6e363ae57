package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import norrolio.common.PlayscapeSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;

/**
 * The SDK's start: the splash asks for the init status each frame; once the init is done its
 * status reaches PlayscapeInitEventHandler, whose _on_done__6 completes the splash, and the
 * post-init tasks rerun the update-mandatory check (the account knows no newer version).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayscapeInitJobTest {

    @Test
    public void theInitEndsTheSplashAndTheVersionCheckClearsAStaleMandatoryUpdate() throws Exception {
        // An earlier session synced an older version that had to be updated.
        LorlaTro_2.setSyncedVersion(GameApplication.sVersionMajor - 1, 0, 0);
        LorlaTro_2.setIsUpdateMandatory(true);

        GameHost host = GameHost.start();
        assertEquals(1, BasicCanvas.Canvas.myCurrentLevel);
        // Leaving room 1 shows that the splash ended.
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel != 1, 20000));
        // The splash must end because the init finished, not because it timed out.
        assertTrue(PlayscapeSdk.isBootstrapped() && !PlayscapeSdk.isInitTimedOut());
        assertFalse(AbstractCanvas.SlowDownEngine);

        // The post-init check writes both values back to the preferences file.
        assertEquals("false", pref(".IsUpdateMandatory"));
        assertEquals(String.valueOf(GameApplication.sVersionMajor), pref(".SyncedVersionMajor"));
    }

    /** The stored value whose key ends so, as the game's preferences file holds it. */
    private static String pref(String suffix) throws Exception {
        Properties stored = new Properties();
        try (FileInputStream in = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "momins.game.pref"))) {
            stored.load(in);
        }
        for (String key : stored.stringPropertyNames()) {
            // Only the key's end is matched, and the first match wins; null if no key ends so.
            if (key.endsWith(suffix)) return stored.getProperty(key);
        }
        return null;
    }
}
