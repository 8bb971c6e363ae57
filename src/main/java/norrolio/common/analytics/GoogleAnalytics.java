/*
 * Static front end over the analytics tracker. init only stores the settings, and the first call
 * that needs the tracker creates it and starts a session with them. Page-view helpers strip
 * leading slashes, add a game or SDK path prefix, and then send the event both to the tracker and
 * to RemoteLogger. In test mode the tracker is never created and events only go to the debug log.
 */
package norrolio.common.analytics;

import android.app.Application;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.concurrent.locks.ReentrantLock;

import norrolio.common.PlayscapeSdk;
import norrolio.common.logger.RemoteLogger;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.L;

public class GoogleAnalytics {

    /**
     * Set by init and read once when the tracker is created, so changing them later has no effect.
     */
    private static String TRACK_ID;
    private static int DISPATCH_INTERVAL;
    private static boolean mDebug;

    /**
     * Null until init runs; while it is null the page-view helpers do nothing.
     */
    private static Application sApp;
    private static String sReferrer;

    private static GoogleAnalyticsTracker sTracker;

    /** Purely for debug purpose. */
    public static boolean sTestMode = false;

    /**
     * Must run before any reporting or setReferrer call, because the first of those calls builds
     * the tracker from these values.
     */
    public static void init(Application app, String trackId, int dispatchInterval, boolean debugMode) {
        sApp = app;
        TRACK_ID = trackId;
        DISPATCH_INTERVAL = dispatchInterval;
        mDebug = debugMode;
    }

    private static final ReentrantLock sLazyInitLock = new ReentrantLock();

    /**
     * Double-checked: the unlocked null check keeps later calls cheap, and the second check under
     * the lock makes sure only one thread starts a session.
     */
    private static void lazyInit() {
        if (sTracker == null) {
            sLazyInitLock.lock();
            try {
                if (sTracker == null) {
                    sTracker = GoogleAnalyticsTracker.getInstance();
                    sTracker.startNewSession(TRACK_ID, DISPATCH_INTERVAL, sApp);
                    sTracker.setDebug(mDebug);
                    sTracker.setDryRun(false);
                }
            } finally {
                sLazyInitLock.unlock();
            }
        }
    }

    public static boolean setReferrer(String referrer) {
        lazyInit();

        boolean success = false;
        if (sTracker != null) {
            // The referrer is stored only when a tracker exists; getReferrer returns null until
            // then.
            sReferrer = referrer; // remember it locally
            success = sTracker.setReferrer(referrer);
        }
        return success;

    }

    public static String getReferrer() {
        return sReferrer;
    }

    public static void reportGameAnalyticsPageView(String url) {

        // Strips every leading slash, for example "//menu/start" becomes "menu/start", so the
        // format string adds exactly one separator; url must not be null.
        while (url.indexOf('/') == 0) {
            url = url.substring(1);
        }

        if (sApp != null) {

            String shortenedPackageName = AndroidUtils.getShortenedPackageName(sApp.getPackageName());
            // Produces "/game_<short name>/<url>"; reportAnalyticsPageView removes the leading
            // slash later.
            reportAnalyticsPageView("/game_%s/%s", shortenedPackageName, url);
        }
    }

    public static void reportPlayscapeAnalyticsPageView(String url) {

        while (url.indexOf('/') == 0) {
            url = url.substring(1);
        }

        if (sApp != null) {
            String shortenedPackageName = AndroidUtils.getShortenedPackageName(sApp.getPackageName());

            // A standalone SDK install reports under the fixed segment "playscape" instead of the
            // app's short package name.
            if (PlayscapeSdk.isStandalone(sApp)) {
                shortenedPackageName = "playscape";
            }

            reportAnalyticsPageView("/%s/PS2/%s", shortenedPackageName, url);
        }
    }

    public static void reportAnalyticsPageView(String format, Object... args) {
        if (!sTestMode) {
            lazyInit();
        }

        if (format == null) {
            return;
        }
        String event = AndroidUtils.usFormat(format, args);

        // For example "/game_x/menu" becomes "game_x/menu"; the tracker gets that form, while the
        // log and the remote logger add "track:/" in front.
        while (event.indexOf('/') == 0) {
            event = event.substring(1);
        }

        // An event made only of slashes ends up empty and is dropped.
        if (event.length() == 0) {
            return;
        }
        if (L.isEnabled()) {
            L.d("track:/" + event);
        }
        if (!sTestMode) {
            // Relies on the lazyInit call above having set sTracker.
            sTracker.trackPageView(event);
            reportToRemoteLogger(event);
        }
    }

    /**
     * The one call in this class passes no extra args, so the message is just "track:/" followed
     * by the event.
     */
    private static void reportToRemoteLogger(String event, Object... args) {

        lazyInit();

        StringBuilder argsBuilder = new StringBuilder();

        if (event != null && event.length() != 0) {
            String removeFirstSlash = event.startsWith("/") ? event.substring(1) : event;

            argsBuilder.setLength(0);
            argsBuilder.append("track:/");
            argsBuilder.append(removeFirstSlash);
            for (int i = 0; i < args.length; i++) {
                argsBuilder.append("/");
                argsBuilder.append(args[i]);
            }

            RemoteLogger.getInstance().log(RemoteLogger.LogLevel.INFO, null,
                    argsBuilder.toString(), null, true);
            RemoteLogger.getInstance().dumpDeferred();
        }
        else {
            if (L.isEnabled()) {
                L.e("Got an empty or null event!");
            }
        }
    }

    public static boolean setCustomVar(int index, String name, String value) {
        lazyInit();
        // Returns false when no tracker exists; otherwise it returns the tracker's own result.
        return sTracker != null && sTracker.setCustomVar(index, name, value);
    }
}
