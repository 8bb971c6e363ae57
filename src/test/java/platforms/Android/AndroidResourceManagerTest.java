/*
 * Loads sound 0 after replacing its descriptor row and checks that the resource manager refuses
 * it. setUp saves that row, makes Robolectric's media player report a 1000 ms duration for any
 * source, initializes the manager and zeroes the shared pixel count; tearDown purges the sounds
 * and restores the row.
 */
package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import com.norrolio.platform.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import platforms.base.ResourceManager;

/**
 * The application is the manifest's GameApplication, which loads the game's data; sound 0 is
 * pointed for the test at a file that is not there.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidResourceManagerTest {

    /** Reads the base's sound tables. */
    private static class Sounds extends AndroidResourceManager {
        /**
         * Gives the test access to the inherited static table; writes through the returned array
         * change the table the manager reads.
         */
        static int[][] descriptors() {
            return mySoundDescriptors;
        }
    }

    private AndroidResourceManager mResources;
    private int[] mSavedRow;

    @Before
    public void setUp() {
        mResources = (AndroidResourceManager) Platform.getFactory().getResourceManager();
        // Skips rather than fails when the data has no sounds, since row 0 is needed.
        assumeTrue("the game's data describes a sound", Sounds.descriptors().length > 0);
        mSavedRow = Sounds.descriptors()[0];
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        mResources.initialize(RuntimeEnvironment.getApplication());
        mResources.setCategoryVolume(0, 100);
        // The count is static, so it is zeroed here to let the test see only its own allocation.
        ResourceManager.myAllocatedPixels = 0;
    }

    @After
    public void tearDown() {
        // Runs only if setUp got as far as saving the row; the table is static, so the row must be
        // put back for later tests.
        if (mSavedRow != null) {
            mResources.purgeAllSounds();
            Sounds.descriptors()[0] = mSavedRow;
        }
    }

    @Test
    public void anUnplayableSoundGetsNoPlayerAndNoPixels() {
        Sounds.descriptors()[0] = new int[] {2, 99999, 500};
        // The loader answers -2 and no pixels are counted.
        assertEquals(-2, mResources.loadSound(0, 0, false));
        assertEquals(0, ResourceManager.myAllocatedPixels);
    }
}
