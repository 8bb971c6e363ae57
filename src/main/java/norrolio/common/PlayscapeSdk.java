/*
 * Keeps the SDK's state in static fields: the application and settings, two billing objects and a
 * preference file, all set when the application hands over its settings through the lifecycle
 * listener. Every service getter resolves its object through the injector of the stored
 * application, so nothing but the billing and preference getters can work before
 * onApplicationStart has run. init runs the bootstrap on one thread while a second thread waits on
 * it with the timeout and completes the returned future with one result. Sync scheduling reads the
 * settings on start and on each pause.
 */
package norrolio.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.billing.AmazonStoreBilling;
import norrolio.common.billing.GooglePlayBilling;
import norrolio.common.billing.impl.AmazonStoreBillingImpl;
import norrolio.common.logger.RemoteLogger;
import norrolio.common.services.account.IAccountService;
import norrolio.common.services.catalog.ICatalogService;
import norrolio.common.services.notifications.GameNotificationsManager;
import norrolio.common.services.notifications.PushWooshRegistrationService;
import norrolio.common.services.sync.SyncAdapterProvider.SyncAdapterCategory;
import norrolio.common.services.sync.SyncService;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.Ln;
import norrolio.common.utils.MoDi;
import norrolio.gameconsole.common.StringUtils;
import norrolio.gameconsole.social.FacebookSocialNetwork;
import norrolio.gameconsole.social.SocialNetwork;

/**
 * The SDK's entry point. The application hands it the settings through the lifecycle listener's
 * onApplicationStart, which builds the services (through {@link MoDi}); {@link #init} then
 * bootstraps the SDK in the background.
 */
public class PlayscapeSdk {

    /**
     * Each init ends with exactly one of these, picked by how the waiting thread's get on the
     * bootstrap task returns or which exception it throws.
     */
    public enum PlayscapeInitResult {
        SUCCESS, FAILURE, INTERRUPTED, TIMEOUT
    }

    /** Picks which promotion banners to download. */
    public interface PromotionsBannersCallback {

        /** Takes and returns rows of {bannerId, width, height}. */
        int[][] selectRequiredBanners(int[][] banners);
    }

    /**
     * onApplicationStart must come first: the other methods read sSettings, sApp or the injector,
     * which it sets up.
     */
    public interface LifecycleListener {

        void onApplicationStart(Application app, Settings settings);

        void onGameStart();

        void onMainActivityCreate(Activity activity, RelativeLayout root);

        void onGamePause();

        void onGameExit();
    }

    /** Filled in by the application before onApplicationStart. */
    public static class Settings {
        public long lastGameLaunchTime;
        public String catalogCategory;
        public boolean remoteLoggerEnabled;
        public String remoteLoggerUploadUrl;
        public int remoteLoggerDumpSizeThresholdBytes;
        public int remoteLoggerDumpTimeThresholdMs;
        public int remoteLoggerFileSizeLimitBytes;
        public int remoteLoggerLogEntrySizeLimitBytes;
        public String remoteLoggerCampaignId;
        public String remoteLoggerCompilerVersion;
        public boolean remotelyControlledVarsEnabled;
        public String gameId;
        public String remotelyControlledVarsDownloadUri;
        public String predefinedBadgesAssetsFile;
        public String billingPublicKey;
        public String gcmSenderId;
        public String pushwooshAppId;
        /**
         * Null leaves the origin mode as AndroidUtils already has it.
         */
        public AndroidUtils.OriginMode originMode;
        public int initialFailureDelayMin;
        public float failureRecedeFactor;
        public int maxFailureDelayMin;
        public int minRandomDelaySec;
        public int maxRandomDelaySec;
        /**
         * Minutes; used as the first delay of the sync scheduled when the game pauses.
         */
        public int minMinutesBetweenSyncs;
        /**
         * Minutes; turned into milliseconds as a long, e.g. 1440 gives 86,400,000, so large values
         * cannot overflow an int.
         */
        public int periodicSyncMinutes;
        public int maxMinutesFromLastLaunch;
        /**
         * Seconds before the first sync scheduled on start, e.g. 30 becomes 30000 ms.
         */
        public int initDelaySeconds;
        public boolean promotionsEnabled;
        public String promotionsSyncUrl;
        public PromotionsBannersCallback promotionsBannersCallback;
        public long promotionsMaxBannerSizeBytes;
        public String mobPartnerCampaignId;
        public String gameNotificationsDownloadUri;
        public String analyticsTrackId;
        public String analyticsReferrer;
        public boolean useAnalyticsUUID;
        public String welcomeNotificationUrl;
        public String userDataUpdateUrl;
        public String userDataLoginUrl;
        public String syncCategoriesUrl;
        public String syncResolutionsUrl;
        public String syncCatalogUrl;
        public String syncMissionsUrl;
        public String defaultCurrencyExternalId;
    }

    private static Application sApp;
    private static Settings sSettings;
    private static GooglePlayBilling sGooglePlayBilling;
    private static AmazonStoreBilling sAmazonStoreBilling;
    private static FilePref sAppPref;
    private static boolean sDebug;
    /**
     * Written on the bootstrap thread and read from any thread; set only after the account lookup
     * returns, and never reset.
     */
    private static volatile boolean sBootstrapped;
    /**
     * Reset by each init and set by its waiting thread when the timeout passes.
     */
    private static volatile boolean sInitTimedOut;
    /**
     * The bootstrap task of the init still pending, or null; onGameExit cancels it.
     */
    private static volatile FutureTask<Void> sInitWork;
    /**
     * False until enableOnPauseSync(true), so pausing schedules nothing by default.
     */
    private static volatile boolean sOnPauseSyncEnabled;
    private static Runnable sOnCrashAction;

    private static final LifecycleListener sLifecycleListener = new LifecycleListener() {

        /**
         * Builds the services, hands the referrer to analytics and sets the notification alarm,
         * first after initDelaySeconds, then every periodicSyncMinutes.
         */
        @Override
        public void onApplicationStart(Application app, Settings settings) {
            // Set before anything else, since getNotificationsManager a few steps later looks up
            // its injector through sApp.
            sApp = app;
            sSettings = settings;
            if (settings.originMode != null) {
                AndroidUtils.setOriginMode(settings.originMode);
            }
            RemoteLogger.getInstance().init(app, settings);
            // The stored install referrer (or the organic one) is what the first launch reports.
            if (settings.analyticsReferrer != null) {
                GoogleAnalytics.setReferrer(settings.analyticsReferrer);
            }
            MoDi.Injector injector = MoDi.getInjector(app);
            sGooglePlayBilling = injector.getInstance(GooglePlayBilling.class);
            sGooglePlayBilling.init(settings.billingPublicKey);
            sAmazonStoreBilling = new AmazonStoreBillingImpl();
            sAppPref = new FilePref(app, "norrolio.common.PlayscapeSdk");
            // Sync is only scheduled while notifications are enabled.
            if (getNotificationsManager().getNotificationsEnabled()) {
                getSyncService().scheduleSync(settings.initDelaySeconds * 1000L, settings.periodicSyncMinutes * 60000L);
            }
        }

        /** Registers for push messages, when the settings name a push app. */
        @Override
        public void onGameStart() {
            // An empty id counts as absent, so no registration is started.
            if (sSettings.pushwooshAppId != null && sSettings.pushwooshAppId.length() > 0) {
                sApp.startService(new Intent(sApp, PushWooshRegistrationService.class));
            }
        }

        /** Shows the game's root layout; the SDK adds no view of its own. */
        @Override
        public void onMainActivityCreate(Activity activity, RelativeLayout root) {
            activity.setContentView(root);
        }

        /** With on-pause sync on, the next sync comes minMinutesBetweenSyncs after the pause. */
        @Override
        public void onGamePause() {
            if (sOnPauseSyncEnabled && getNotificationsManager().getNotificationsEnabled()) {
                getSyncService().scheduleSync(sSettings.minMinutesBetweenSyncs * 60000L,
                        sSettings.periodicSyncMinutes * 60000L);
            }
        }

        /** A pending init ends INTERRUPTED. */
        @Override
        public void onGameExit() {
            // A local copy, because the waiting thread may set sInitWork to null between the check
            // and the cancel.
            FutureTask<Void> work = sInitWork;
            if (work != null) {
                // Cancelling interrupts the running bootstrap and makes the waiting thread's get
                // throw CancellationException.
                work.cancel(true);
            }
        }
    };

    /**
     * Bootstraps the SDK in the background (the player's account, then the sync of the given
     * categories is unblocked). The future ends SUCCESS, FAILURE when the work fails, INTERRUPTED
     * when the game exits first, or TIMEOUT once timeoutMs pass, which {@link #isInitTimedOut()}
     * then reports.
     */
    public static Future<PlayscapeInitResult> init(final Application app, final int timeoutMs,
                                                   final List<SyncAdapterCategory> categories) {
        // Completed only by the waiting thread, so init returns at once and the caller chooses
        // whether to block on the result.
        final CompletableFuture<PlayscapeInitResult> result = new CompletableFuture<PlayscapeInitResult>();
        // The task has no result; an exception from the account lookup is kept and comes back out
        // of get as an ExecutionException.
        final FutureTask<Void> work = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                // The returned id is not used; if this throws, sBootstrapped stays false.
                MoDi.getInjector(app).getInstance(IAccountService.class).getClientUserId();
                sBootstrapped = true;
                if (Ln.isDebugEnabled()) {
                    Ln.d("Playscape bootstrapped; sync unblocked for %s", StringUtils.join(categories, ", "));
                }
            }
        }, null);
        // Cleared first so a timeout of an earlier init does not show for this one.
        sInitTimedOut = false;
        // Published before the thread starts, so an exit even before the work runs can cancel it
        // and it then never runs.
        sInitWork = work;
        new Thread(work, "PlayscapeInit").start();
        // The wait runs on its own thread, so the timeout holds even while the bootstrap is
        // blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PlayscapeInitResult initResult;
                try {
                    // A timeout of zero or less throws TimeoutException at once unless the task
                    // has already finished.
                    work.get(timeoutMs, TimeUnit.MILLISECONDS);
                    initResult = PlayscapeInitResult.SUCCESS;
                } catch (TimeoutException e) {
                    // Written before the future completes, so a caller that sees TIMEOUT also sees
                    // isInitTimedOut() true.
                    sInitTimedOut = true;
                    // Cancelling only interrupts the bootstrap thread; a bootstrap that ignores
                    // the interrupt can still finish and set sBootstrapped later.
                    work.cancel(true);
                    initResult = PlayscapeInitResult.TIMEOUT;
                } catch (CancellationException | InterruptedException e) {
                    initResult = PlayscapeInitResult.INTERRUPTED;
                } catch (ExecutionException e) {
                    // The cause is the exception the bootstrap itself threw.
                    Ln.e(e.getCause(), "Playscape init failed");
                    initResult = PlayscapeInitResult.FAILURE;
                }
                // Cleared before completing, so a game exit after this point finds no task to
                // cancel.
                sInitWork = null;
                result.complete(initResult);
            }
        }, "PlayscapeInitWait").start();
        return result;
    }

    public static boolean isInitTimedOut() {
        return sInitTimedOut;
    }

    public static boolean isBootstrapped() {
        return sBootstrapped;
    }

    public static LifecycleListener getLifecycleListener() {
        return sLifecycleListener;
    }

    /**
     * This getter and those below look the object up through sApp on each call, so they need
     * onApplicationStart to have run.
     */
    public static ICatalogService getCatalogService() {
        return MoDi.getInjector(sApp).getInstance(ICatalogService.class);
    }

    public static IAccountService getAccountService() {
        return MoDi.getInjector(sApp).getInstance(IAccountService.class);
    }

    public static GameNotificationsManager getNotificationsManager() {
        return MoDi.getInjector(sApp).getInstance(GameNotificationsManager.class);
    }

    private static SyncService getSyncService() {
        return MoDi.getInjector(sApp).getInstance(SyncService.class);
    }

    /**
     * Null until onApplicationStart has built it; the same holds for the other billing object and
     * the preference file.
     */
    public static GooglePlayBilling getGooglePlayBilling() {
        return sGooglePlayBilling;
    }

    public static AmazonStoreBilling getAmazonStoreBilling() {
        return sAmazonStoreBilling;
    }

    public static FilePref getAppPref() {
        return sAppPref;
    }

    public static SocialNetwork createSocialNetwork() {
        return MoDi.getInjector(sApp).getInstance(FacebookSocialNetwork.class);
    }

    /**
     * Read by onGamePause when the game next pauses.
     */
    public static void enableOnPauseSync(boolean enabled) {
        sOnPauseSyncEnabled = enabled;
    }

    /** While the game runs, the notifications marked to go on launch are removed. */
    public static void setGameRunning(boolean running) {
        // Passing false does nothing.
        if (running) {
            getNotificationsManager().removeOnLaunchNotifications();
        }
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /** The SDK is built into the game, never an app of its own. */
    public static boolean isStandalone(Application app) {
        return false;
    }

    /** The action runs when a thread dies of an uncaught exception, before the usual handling. */
    public static synchronized void setOnCrashAction(Runnable action) {
        // The handler is installed only while no action is set; later calls only swap the action,
        // which the handler reads at crash time. The method is synchronized so two first calls
        // cannot both install one.
        if (sOnCrashAction == null) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    // Runs on the dying thread, before the handler that was the default when this
                    // one was installed.
                    sOnCrashAction.run();
                    // With no earlier default handler, nothing runs after the action.
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                }
            });
        }
        sOnCrashAction = action;
    }
}
