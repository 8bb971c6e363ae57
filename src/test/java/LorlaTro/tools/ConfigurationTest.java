package LorlaTro.tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norrolio.platform.Platform;
import com.norrolio.platform.PlatformFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationTest {

    @Test
    public void storedSettingsComeBackOnLoad() throws Exception {
        ((PlatformFactory) Platform.getFactory()).setContext(RuntimeEnvironment.getApplication());
        // nothing stored yet: the load keeps the current values
        Configuration.loadConfiguration();

        Configuration.setMusicVolume(25);
        Configuration.setSoundsVolume(75);
        Configuration.setLastScreenWidth(720);
        Configuration.setLastScreenHeight(1280);
        Configuration.storeConfiguration();
        Configuration.setMusicVolume(0);
        Configuration.setSoundsVolume(0);
        Configuration.setLastScreenWidth(0);
        Configuration.setLastScreenHeight(0);

        Configuration.loadConfiguration();
        assertEquals(25, Configuration.getMusicVolume());
        assertEquals(75, Configuration.getSoundsVolume());
        assertEquals(720, Configuration.getLastScreenWidth());
        assertEquals(1280, Configuration.getLastScreenHeight());
    }
}
