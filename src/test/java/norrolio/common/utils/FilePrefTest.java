/*
 * Checks that FilePref instances opened on the same name share one file: commits from two
 * instances merge, a null string removes the key, a boolean is read back as the string "true", and
 * a different name gives an empty store where the defaults apply.
 */
package norrolio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilePrefTest {

    @Test
    public void committedValuesAreReadBackFromTheFile() {
        Application app = RuntimeEnvironment.getApplication();
        FilePref first = new FilePref(app, "installation");
        FilePref second = new FilePref(app, "installation");
        first.edit().putInt("launches", 5).putLong("first_run", 1234567890123L).putString("referrer", "organic").commit();
        // second was opened before first committed, yet its commit keeps first's keys and only
        // replaces referrer.
        second.edit().putBoolean("mandatory", true).putString("referrer", null).commit();

        FilePref read = new FilePref(app, "installation");
        assertEquals(5, read.getInt("launches", 1));
        assertEquals(1234567890123L, read.getLong("first_run", -1));
        assertNull(read.getString("referrer", null));
        assertEquals("true", read.getString("mandatory", null));
        assertEquals(7, new FilePref(app, "other").getInt("launches", 7));
        first.edit().commit();
        assertEquals("true", first.getString("mandatory", null));
    }
}
