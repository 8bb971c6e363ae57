package norrolio.common.utils;

import android.util.Log;

/**
 * Game-side log, silent until {@link #enable(String)} names its tag. Messages are formatted with
 * the US locale only when arguments are given, so a bare message may hold '%'.
 */
public class L {

    /**
     * volatile, so a tag set on one thread is seen when other threads log.
     */
    private static volatile String sTag;

    public static void enable(String tag) {
        sTag = tag;
    }

    public static boolean isEnabled() {
        return sTag != null;
    }

    public static void d(String format, Object... args) {
        if (sTag != null) {
            Log.d(sTag, format(format, args));
        }
    }

    public static void e(String format, Object... args) {
        if (sTag != null) {
            Log.e(sTag, format(format, args));
        }
    }

    public static void e(Throwable t, String format, Object... args) {
        if (sTag != null) {
            Log.e(sTag, format(format, args), t);
        }
    }

    static String format(String format, Object... args) {
        // Without arguments the message is used as is, so a '%' in it is not read as a format.
        return args.length == 0 ? format : AndroidUtils.usFormat(format, args);
    }
}
