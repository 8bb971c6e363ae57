package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.StringIntMap;
import com.norrolio.support.MemorySupport;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import norrolio.common.PlayscapeSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;

/**
 * Save and load: the device holds a record of an earlier session and the account some cloud
 * values. The start loads both; leaving the loading room saves the record and hands the changed
 * cloud values to CloudPersistService, which stores them in the account, where the service
 * manager reads them back.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadJobTest {

    @Test
    public void theRecordAndTheCloudLoadAtStartAndAChangeIsSavedPersistedAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringIntMap record = new StringIntMap(MemorySupport.StringMemory);
        // The record is written before the start, under the file name the game loads.
        record.put("MEAT_LEVEL@1", 8640);
        try (FileOutputStream out = app.openFileOutput("PersistentVariablesRecord", Context.MODE_PRIVATE)) {
            out.write(Variables.serializeSimpleTable(record));
        }
        Map<String, Float> cloud = new HashMap<String, Float>();
        cloud.put("WingsLevel@1", 2.5f);
        cloud.put("HornLevel@1", 1f);
        PlayscapeSdk.getAccountService().setAllCloudVariables(cloud);

        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));
        // Cloud values arrive scaled by 2880: 2.5 gives 7200 and 1 gives 2880. The record's 8640
        // loads unchanged.
        assertEquals(8640, Variables.global_intCloud[0]);
        assertEquals(7200, Variables.global_intCloud[4]);
        assertEquals(2880, Variables.global_intCloud[5]);

        // The horn goes up a level, then the game passes the loading room back to the main menu.
        host.betweenFrames(() -> {
            // 5760 is 2 × 2880, one level above the loaded 2880.
            Variables.global_intCloud[5] = 5760;
            BasicCanvas.Canvas.setNextLevel(2, false, false);
        });
        // The record is saved only once the loading room is left, so this polls for it.
        assertTrue(host.runUntil(() -> saved().get("HornLevel@1") == 5760, 20000));
        // Read between frames so the game loop is not writing the record meanwhile.
        host.betweenFrames(() -> assertEquals(8640, saved().get("MEAT_LEVEL@1")));

        Intent persist;
        // Skips other started services until CloudPersistService; if none is queued the loop ends
        // on a NullPointerException.
        do {
            persist = shadowOf(app).getNextStartedService();
        } while (persist.getComponent() == null
                || !persist.getComponent().getClassName().equals(CloudPersistService.class.getName()));
        // The service runs on the test thread, so the account holds the values once this returns.
        Robolectric.buildService(CloudPersistService.class, persist).create().get().onHandleIntent(persist);
        // The account holds the unscaled value: 5760 / 2880 = 2.
        assertEquals(2f, PlayscapeSdk.getAccountService().getAllCloudVariables().get("HornLevel@1"), 0f);

        host.betweenFrames(() -> {
            // Clearing the slot first shows that the value below comes back from the account.
            Variables.global_intCloud[5] = 0;
            Actions.retrieveCloudValue(5, 1);
        });
        assertEquals(5760, Variables.global_intCloud[5]);
    }

    private static StringIntMap saved() {
        try {
            return Variables.deserializeSimpleTable(Platform.getFactory().getStorage().getProperty("PersistentVariablesRecord"));
        } catch (Exception e) { // not written yet, or being written
            return new StringIntMap(MemorySupport.StringMemory);
        }
    }
}
