/*
 * Writes to android.util.Log under one tag, set by init from the package name; formatting goes
 * through L.format, so a message without arguments is written as is. Debug and verbose share one
 * check.
 */
package norrolio.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import norrolio.common.PlayscapeSdk;

/**
 * SDK log: errors are always written; debug and verbose lines only for a debuggable app or when
 * the SDK is in debug mode.
 */
public class Ln {

    /**
     * Used until init runs.
     */
    private static String sTag = "norrolio";
    private static boolean sDebuggable;

    public static void init(Context context) {
        // For package "com.example.game" the tag becomes "game".
        sTag = AndroidUtils.getShortenedPackageName(context.getPackageName());
        // Reads the manifest's debuggable flag once, at init.
        sDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        // PlayscapeSdk.isDebug is asked on each call rather than cached.
        return sDebuggable || PlayscapeSdk.isDebug();
    }

    public static boolean isVerboseEnabled() {
        return isDebugEnabled();
    }

    public static void d(String format, Object... args) {
        if (isDebugEnabled()) {
            Log.d(sTag, L.format(format, args));
        }
    }

    public static void v(String msg) {
        if (isVerboseEnabled()) {
            Log.v(sTag, msg);
        }
    }

    public static void e(String format, Object... args) {
        Log.e(sTag, L.format(format, args));
    }

    public static void e(Throwable t, String format, Object... args) {
        Log.e(sTag, L.format(format, args), t);
    }
}
