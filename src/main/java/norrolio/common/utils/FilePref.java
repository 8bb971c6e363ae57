/*
 * Each instance holds an in-memory Properties copy; getters read only that copy, and edits go
 * through an Editor that buffers changes until commit. Commits from all instances in the process
 * are serialized on the FilePref class, and each commit rewrites the whole file. Values are stored
 * as text, so typed getters parse them on read.
 */
package norrolio.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Preferences kept in a properties file of the app's files directory, one file per name. Values
 * are read when the object is made; {@link Editor#commit()} merges its changes into the file as it
 * is on disk (so objects of the same name don't undo each other's keys) and rereads it.
 */
public class FilePref {

    private final File mFile;
    private final Properties mValues;

    public FilePref(Context context, String name) {
        // The name "norrolio.common.services.notifications" maps to
        // norrolio.common.services.notifications.pref in the files directory.
        mFile = new File(context.getFilesDir(), name + ".pref");
        // Read once here; commits by other instances stay unseen until this one commits.
        mValues = load(mFile);
    }

    public int getInt(String key, int defValue) {
        String value = mValues.getProperty(key);
        // Stored text that is not an int, such as a value written by putLong beyond int range,
        // throws NumberFormatException.
        return value == null ? defValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defValue) {
        String value = mValues.getProperty(key);
        return value == null ? defValue : Long.parseLong(value);
    }

    public String getString(String key, String defValue) {
        return mValues.getProperty(key, defValue);
    }

    public Editor edit() {
        return new Editor();
    }

    private static Properties load(File file) {
        Properties values = new Properties();
        if (file.exists()) {
            // A missing file gives empty values; a read error is logged and the values loaded so
            // far are kept.
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                Ln.e(e, "Failed reading %s", file);
            }
        }
        return values;
    }

    public class Editor {

        /**
         * Pending edits keyed by name; a later put for the same key replaces the earlier one.
         */
        private final Map<String, String> mChanges = new HashMap<String, String>();

        public Editor putInt(String key, int value) {
            mChanges.put(key, Integer.toString(value));
            return this;
        }

        public Editor putLong(String key, long value) {
            mChanges.put(key, Long.toString(value));
            return this;
        }

        /** A null value removes the key. */
        public Editor putString(String key, String value) {
            // The null is kept as a removal marker, which HashMap allows and commit acts on.
            mChanges.put(key, value);
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            mChanges.put(key, Boolean.toString(value));
            return this;
        }

        /** Returns whether the file was written. */
        public boolean commit() {
            synchronized (FilePref.class) {
                // Reloading from disk under the lock keeps keys another instance committed since
                // this one was made.
                Properties values = load(mFile);
                for (Map.Entry<String, String> change : mChanges.entrySet()) {
                    if (change.getValue() == null) {
                        values.remove(change.getKey());
                    } else {
                        values.setProperty(change.getKey(), change.getValue());
                    }
                }
                // The in-memory copy is replaced before writing, so it holds the edits even when
                // the write fails.
                mValues.clear();
                mValues.putAll(values);
                // Creates the files directory if absent; a failure here shows up as the write's
                // IOException.
                mFile.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(mFile)) {
                    // Properties.store rewrites the whole file from the merged values.
                    values.store(out, null);
                    return true;
                } catch (IOException e) {
                    Ln.e(e, "Failed writing %s", mFile);
                    return false;
                }
            }
        }
    }
}
