// Stand-in for the push service client's preferences, kept in the app's own shared preferences;
// no network.
package com.arellomobile.android.push.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.arellomobile.android.push", Context.MODE_PRIVATE);
    }

    /** Whether a notification plays the default sound. */
    public static boolean getSoundType(Context context) {
        return prefs(context).getBoolean("sound", true);
    }

    /** Whether a notification vibrates. */
    public static boolean getVibrateType(Context context) {
        return prefs(context).getBoolean("vibrate", false);
    }

    public static int getMessageId(Context context) {
        return prefs(context).getInt("message_id", 1001);
    }

    public static void setMessageId(Context context, int messageId) {
        prefs(context).edit().putInt("message_id", messageId).commit();
    }

    /** Whether each message gets its own notification instead of replacing the last one. */
    public static boolean getMultiMode(Context context) {
        return prefs(context).getBoolean("multi_mode", false);
    }
}
