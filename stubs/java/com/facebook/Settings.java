// Stand-in for the social sign-in SDK's settings; with no SDK log to switch, turning logging on
// does nothing.
package com.facebook;

public final class Settings {
    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
