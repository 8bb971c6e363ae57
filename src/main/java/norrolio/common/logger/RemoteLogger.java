package norrolio.common.logger;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import norrolio.common.PlayscapeSdk;

/**
 * Log sent to the game server's logger: deferred entries wait for {@link #dumpDeferred()}, others
 * go at once. Nothing is kept or sent unless the settings enable it.
 */
public class RemoteLogger implements IRemoteLogger {

    public enum LogLevel {
        INFO
    }

    /**
     * Until init runs the settings are null, so log drops every entry.
     */
    private static final RemoteLogger sInstance = new RemoteLogger();

    private Context mContext;
    private PlayscapeSdk.Settings mSettings;
    private final List<String> mDeferred = new ArrayList<String>();

    public static RemoteLogger getInstance() {
        return sInstance;
    }

    /** Called with the SDK settings at application start. */
    public synchronized void init(Context context, PlayscapeSdk.Settings settings) {
        // Keeps the application context so the shared instance does not hold a short-lived
        // activity.
        mContext = context.getApplicationContext();
        mSettings = settings;
    }

    public synchronized void log(LogLevel level, String tag, String msg, Throwable t, boolean deferred) {
        if (mSettings == null || !mSettings.remoteLoggerEnabled) {
            return;
        }
        String entry = level + "/" + (tag != null ? tag : "") + ": " + msg + (t != null ? " " + t : "");
        // A limit of zero or less means no limit. Otherwise the entry is cut to that many
        // characters, so a limit of 100 keeps the first 100.
        if (mSettings.remoteLoggerLogEntrySizeLimitBytes > 0 && entry.length() > mSettings.remoteLoggerLogEntrySizeLimitBytes) {
            entry = entry.substring(0, mSettings.remoteLoggerLogEntrySizeLimitBytes);
        }
        // An immediate entry is also added to the deferred list, so it is sent together with any
        // entries still waiting.
        mDeferred.add(entry);
        if (!deferred) {
            dumpDeferred();
        }
    }

    @Override
    public synchronized void dumpDeferred() {
        if (!mDeferred.isEmpty()) {
            RemoteLogUpload.upload(mContext, mSettings, mDeferred);
            mDeferred.clear();
        }
    }
}
