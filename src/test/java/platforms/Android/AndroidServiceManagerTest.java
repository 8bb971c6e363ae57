/*
 * Exercises badges and cloud variables through Actions against the real service manager. setUp
 * puts a built LorlaTro_2 activity in the static Instance and initializes the services; tearDown
 * destroys them and clears Instance, so each test starts from that pair of calls.
 */
package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;

import android.app.Dialog;
import android.os.Looper;

import com.norrolio.platform.Platform;

import java.util.Collections;

import norrolio.common.PlayscapeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Through Actions, which reads the answer right after requestService returns. The application is
 * the manifest's GameApplication; the badges are those the assets' predefined_badges.json lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidServiceManagerTest {

    private AndroidServiceManager mServices;

    @Before
    public void setUp() {
        // The activity is built but not created, so none of its lifecycle methods run.
        LorlaTro_2.Instance = Robolectric.buildActivity(LorlaTro_2.class).get();
        mServices = (AndroidServiceManager) Platform.getFactory().getServiceManager();
        mServices.initializeServices();
    }

    @After
    public void tearDown() {
        mServices.destroyServices();
        LorlaTro_2.Instance = null;
    }

    @Test
    public void anUnknownBadgeStaysLockedAndAnUnlockedOneShowsNoSecondDialog() {
        assertFalse(Actions.isBadgeEnabled("no_such_badge"));
        // Unlocking an unknown badge does not make it unlocked.
        Actions.unlockBadge("no_such_badge");
        assertFalse(Actions.isBadgeUnlocked("no_such_badge"));

        Actions.unlockBadge("my_wings");
        // The dialog is shown through the main looper, so the looper must be idled before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Actions.unlockBadge("my_wings");
        shadowOf(Looper.getMainLooper()).idle();
        // After a second unlock of the same badge the latest dialog is still the same object, so
        // no new dialog was made.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMissingCloudValueLeavesTheVariable() throws Exception {
        // The only cloud value set is WingsLevel@1; retrieving index 5 must leave the preset 123
        // in place.
        PlayscapeSdk.getAccountService().setAllCloudVariables(Collections.singletonMap("WingsLevel@1", 2.5f));
        Variables.global_intCloud[5] = 123;
        Actions.retrieveCloudValue(5, 1);
        assertEquals(123, Variables.global_intCloud[5]);
    }
}
