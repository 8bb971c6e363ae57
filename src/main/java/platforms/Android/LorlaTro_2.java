/*
 * Hosts the game as one Android activity. The first creation after process start, or after
 * exitGame, runs one-time setup: launch bookkeeping, configuration, resources and analytics. Every
 * creation then builds the GL canvas and an ad overlay layout on the UI thread. The engine polls
 * getPlayscapeInitStatus, which starts the SDK init asynchronously; once init finishes, the engine
 * speeds up again, version data is resynced and any pending intent is launched. Lifecycle and
 * focus callbacks funnel into pause and resume, and mIsPaused keeps both idempotent. Banners,
 * interstitials, overlays and purchases run on the UI thread, and purchase outcomes are queued
 * back to the engine as integer codes.
 */
package platforms.Android;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.PurchaseDoneEventHandler;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Variables;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norrolio.platform.Platform;
import com.norrolio.platform.PlatformAPIs;
import com.norrolio.platform.PlatformAds;
import com.norrolio.platform.PlatformBilling;
import com.norrolio.platform.PlatformFactory;
import com.norrolio.platform.PlatformGame;
import com.norrolio.platform.PlatformPlayscape;
import com.norrolio.render.RenderFactory;
import com.norrolio.render.gl.AndroidGLCanvas;
import com.norrolio.runtime.IntVector;
import com.norrolio.runtime.StringIntMap;
import com.mopub.mobileads.BackButtonHandler;
import com.mopub.mobileads.ListenerRegisteration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import norrolio.common.PlayscapeSdk;
import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.billing.AmazonBillingResultListener;
import norrolio.common.billing.AmazonStoreBilling;
import norrolio.common.billing.BillingPurchaseResult;
import norrolio.common.billing.GooglePlayBilling;
import norrolio.common.logger.IRemoteLogger;
import norrolio.common.logger.RemoteLogger;
import norrolio.common.services.account.IAccountService;
import norrolio.common.services.sync.SyncAdapterProvider;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.gameconsole.activities.GamePageActivity;

import platforms.Android.ads.AdsProvider;
import platforms.Android.ads.AdsReporter;
import platforms.Android.ads.CompositeInterstitialProvider;
import platforms.Android.ads.InterstitialProvider;
import platforms.Android.ads.MoPubAdsProvider;

/**
 * Android specific implementations of various engine events ({@link PlatformAPIs}), advertisement events
 * ({@link PlatformAds}), Playscape Game Console events ({@link PlatformGame}) and Playscape events
 * ({@link PlatformPlayscape}).
 * This class also manages the Playscape in-app billing API classes.
 */
public class LorlaTro_2 extends Activity implements PlatformAPIs, PlatformAds, PlatformBilling, PlatformGame,
        PlatformPlayscape, ListenerRegisteration<BackButtonHandler>
{
    /**
     * Launch count read from the installation preferences before the stored value is incremented;
     * it feeds the Launches page view and the second analytics custom variable.
     */
    private static int sLaunchCount;
    /**
     * Set to true only by extractFirstLaunchTimestamp, when neither preference store holds a
     * first-run time; it triggers the one-time activation report in initAnalyticsTracker.
     */
    private static boolean sIsFirstGameLaunch = false;
    /**
     * First launch time in milliseconds since the epoch, stored once and read back on every later
     * game start.
     */
    private static long sFirstLaunchTimestamp = 0;
    /**
     * Raw offset of the default time zone at first launch in milliseconds, ignoring daylight
     * saving; a stored -1 means it has not been recorded yet.
     */
    private static long sFirstLaunchTimezoneOffsetFromUTC = 0;
    /**
     * Makes getPlayscapeInitStatus request SDK init only once per game start; gameStartInit clears
     * it.
     */
    private static boolean sRequestedPlayscapeInit = false;
    /**
     * True until the first creation runs gameStartInit; exitGame sets it again, so the next
     * onCreate repeats the one-time setup and shows the loading dialog again.
     */
    private static boolean sGameStart = true;
    /**
     * Norrolio Playscape initialization progress, initially set to null.
     */
    private static Future<PlayscapeSdk.PlayscapeInitResult> sPlayscapeInitProgress = null;

    /**
     * Executor for analytics calls that must be done asynchronously.
     */
    private static final Executor sAnalyticsExecutor = Executors.newSingleThreadExecutor();

    /**
     * Public variable for this singleton access.
     */
    public static LorlaTro_2 Instance = null;

    /**
     * Flag to indicate whether engine started.
     */
    private boolean mEngineStarted = false;

    /**
     * The advertisement holder layout.
     */
    private RelativeLayout mAdContainer;

    /**
     * Records a focus loss, so the next focus gain resumes the game and onResume leaves resuming
     * to that focus gain.
     */
    private boolean mReceivedHasFocusFalse = false;

    /**
     * Progress dialog to display on activity creation.
     */
    private ProgressDialog mProgress;

    /**
     * Created once inside startEngine's UI runnable; until then it is null, which pause and resume
     * check for.
     */
    private AndroidGLCanvas mCanvas;

    /**
     * An activity result carrying this request code calls startEngine, which does nothing once the
     * engine has already started.
     */
    private int mLoadPlayscapeRequestCode;

    /**
     * Flag indicating whether the game "on pause" functionality executed.
     */
    private AtomicBoolean mIsPaused = new AtomicBoolean(true);

    /**
     * Intent to start when SDK init completes; onNewIntent sets it, otherwise it is taken from the
     * launch intent at completion.
     */
    private Intent mIntentToLaunchAfterInit = null;

    /**
     * Launch intent extras keyed by name; onNewIntent clears the map and refills it.
     */
    private Map mLaunchArguments = new HashMap();

    /**
     * Back press handlers in registration order; the list is created in onCreate, so addHandler
     * must not be called before that.
     */
    private List<BackButtonHandler> mBackButtonHandlers = null;

    /** Remote logger; its deferred entries are dumped when the activity is destroyed. */
    private IRemoteLogger mRemoteLogger = RemoteLogger.getInstance();

    /**
     * Store the package came from; it selects the Google Play or the Amazon billing path in
     * onStart, onActivityResult and purchase.
     */
    private AndroidUtils.PackageOrigin mPackageOrigin;

    /**
     * Account service obtained after SDK init; it may be null, and then the version resync is
     * skipped.
     */
    private IAccountService mAccountManager;

    /**
     * Attached as the listener of the banner provider when that provider is first created.
     */
    private AdsReporter mAdsReporter = null;
    /**
     * Created lazily by reshowBanner, so it is null until a banner is first shown and again after
     * onDestroy.
     */
    private AdsProvider mAdsProvider = null;
    private CompositeInterstitialProvider mInterstitial;

    /** Indicates whether the banner is currently shown. */
    private boolean mAdShown = false;

    /**
     * Android gravity last computed from the engine's alignment bits; reshowBanner applies it to
     * the ad container.
     */
    private int mAdGravity = Gravity.NO_GRAVITY;

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Cleared on every creation; only extractFirstLaunchTimestamp sets it again, and only when
        // a first-run time is being recorded.
        sIsFirstGameLaunch = false;
        mBackButtonHandlers = new ArrayList<BackButtonHandler>();

        retrieveLaunchArgs(getIntent().getExtras());
        mPackageOrigin = AndroidUtils.getPackageOrigin(this, getPackageName());

        // One-time setup runs only on the first creation after process start or after exitGame; a
        // recreated activity goes straight to create.
        if (sGameStart) {
            mProgress = ProgressDialog.show(this, "Loading", "Please Wait...", false, false);
            // The engine runs this runnable once the game has started. The dismissal is posted to
            // the UI thread, and the null check covers onDestroy having already dismissed the
            // dialog.
            AbstractCanvas.setGameStartedRunnable(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (mProgress != null) {
                                mProgress.dismiss();
                                mProgress = null;
                            }
                        }
                    });
                }
            });
            gameStartInit(this.getApplication());
            sGameStart = false;
        }

        // Runs on every creation: attaches the social network helper, points the platform factory
        // at this activity, publishes Instance and starts the engine.
        create(savedInstanceState);
    }

    /**
     * The same handler can be added more than once; removeHandler drops only its first occurrence.
     */
    public void addHandler(BackButtonHandler handler) {
        mBackButtonHandlers.add(handler);
    }

    public void removeHandler(BackButtonHandler handler) {
        mBackButtonHandlers.remove(handler);
    }

    @Override
    public void onBackPressed()
    {
        // Handlers are asked in registration order. The first one returning true consumes the
        // press; if none does, default handling finishes the activity.
        for (BackButtonHandler handler : mBackButtonHandlers) {
            if (handler.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Retrieve launch arguments from a given launch Intent extras.
     * @param extras Launch intent extras.
     */
    private void retrieveLaunchArgs(Bundle extras)
    {
        // Each extra is read with getString, so extras that are not strings are stored as null
        // values.
        if (extras != null) {
            Set<String> keys = extras.keySet();
            if (keys != null) {
                for (String key : keys) {
                    String value = extras.getString(key);
                    mLaunchArguments.put(key, value);
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onStart()
    {
        super.onStart();
        // Amazon billing is re-attached on every start; purchase results arriving through the
        // listener are converted and queued for the engine.
        if (mPackageOrigin.getOrigin() == AndroidUtils.PackageOrigin.Origin.Amazon) {
            PlayscapeSdk.getAmazonStoreBilling().onActivityStart(this, new AmazonBillingResultListener() {
                public void onBillingResult(BillingPurchaseResult purchaseResult) {
                    // Update UI state / level / etc accordingly.
                    handleBillingPurchaseResult(purchaseResult);
                }
            });
        }
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onStart();
    }

    /** {@inheritDoc} */
    @Override
    public void onStop()
    {
        super.onStop();
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onStop();
    }

    /** {@inheritDoc} */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Lets the social network helper save its state into the same bundle that a later creation
        // passes back to it through create.
        super.onSaveInstanceState(outState);
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onSaveInstanceState(outState);
    }

    /**
     * Builds the per-activity wiring. Instance is assigned before startEngine, and both happen on
     * every creation, so Instance always refers to the newest activity.
     */
    private void create(Bundle savedInstanceState)
    {
        mAdsReporter = new AdsReporter(this);
        AndroidSocialNetworkManager socialNetwork = (AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager();
        socialNetwork.init(this, null, null);
        socialNetwork.onCreate(savedInstanceState);
        ((PlatformFactory)Platform.getFactory()).setContext(this);
        Instance = this;
        startEngine();
    }

    /**
     * Initialize all resources.
     */
    private static void gameStartInit(Application context)
    {
        // Makes the next getPlayscapeInitStatus call request SDK init again for this game start.
        sRequestedPlayscapeInit = false;
        // The last launch time is overwritten on every game start.
        GameApplication.sSharedPreferences.edit()
                .putLong("platforms.Android.Dino Jump.LAST_LAUNCH_TIME_KEY", System.currentTimeMillis())
                .commit();
        // First-launch data must be loaded before initAnalyticsTracker, which uses the timestamp
        // to compute days since first launch and the flag to decide on the activation report.
        extractFirstLaunchTimestamp(context);
        extractFirstLaunchTimezoneOffsetFromUTC();
        Variables.init();
        ((PlatformFactory)Platform.getFactory()).setContext(context);
        // A configuration load failure is swallowed, and setup continues with whatever values
        // Configuration already holds.
        try {
            Configuration.loadConfiguration();
        } catch (Exception e) {
        }
        // The resource manager is initialized with the application context before it acquires its
        // wake lock.
        AndroidResourceManager resMan = (AndroidResourceManager)Platform.getFactory().getResourceManager();
        resMan.initialize(context);
        initAvailability();
        resMan.acquireWakeLock();
        initAnalyticsTracker(context);
        // Reports one page view per game start; for example, the fifth launch reports Launches/5.
        GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat("Launches/%d", sLaunchCount));
        // The lifecycle listener may be null at this point, so it is checked before onGameStart is
        // called.
        PlayscapeSdk.LifecycleListener listener = PlayscapeSdk.getLifecycleListener();
        if (listener != null) {
            listener.onGameStart();
        }
    }

    /**
     * Store first launch timestamp to shared preferences if does not exist,
     * or extract if it exists.
     * @param context Context for accessing the legacy installation preferences.
     */
    private static void extractFirstLaunchTimestamp(Context context)
    {
        // A value of -1 marks a missing entry. The current preferences win; failing that, the
        // older installation preferences file is used; failing both, the current time is used.
        sFirstLaunchTimestamp = GameApplication.sSharedPreferences.getLong("installation.first_run", -1);
        if (sFirstLaunchTimestamp == -1) {
            long oldLaunch = context.getSharedPreferences("installation", Context.MODE_PRIVATE).getLong(
                    "installation.first_run", -1);
            // Only a launch with no record in either store counts as the first game launch; a
            // value migrated from the older file does not.
            if (oldLaunch == -1) {
                sFirstLaunchTimestamp = System.currentTimeMillis();
                sIsFirstGameLaunch = true;
            } else {
                sFirstLaunchTimestamp = oldLaunch;
            }
            // Whichever value was found or created is written to the current store, so later
            // starts take the first branch. For example, a first launch at time T stores T, and
            // every later start reads T back.
            GameApplication.sSharedPreferences.edit()
                    .putLong("installation.first_run", sFirstLaunchTimestamp)
                    .commit();
        }
    }

    /**
     * Store first launch timezone (UTC offset) to shared preferences
     * if does not exist, or extract if it exists.
     */
    private static void extractFirstLaunchTimezoneOffsetFromUTC()
    {
        // Recorded once and then kept; for example, a device at UTC+2 stores 7200000 and keeps
        // that value after moving to another zone.
        sFirstLaunchTimezoneOffsetFromUTC = GameApplication.sSharedPreferences.getLong(
                "installation.first_run_timezone_offset", -1);
        if (sFirstLaunchTimezoneOffsetFromUTC == -1) {
            sFirstLaunchTimezoneOffsetFromUTC = TimeZone.getDefault().getRawOffset();
            GameApplication.sSharedPreferences.edit()
                    .putLong("installation.first_run_timezone_offset", sFirstLaunchTimezoneOffsetFromUTC)
                    .commit();
        }
    }

    /** {@inheritDoc} */
    @Override
    public long getFirstLaunchTimestamp()
    {
        return sFirstLaunchTimestamp;
    }

    /** {@inheritDoc} */
    @Override
    public long getFirstLaunchTimezoneOffsetFromUTC()
    {
        return sFirstLaunchTimezoneOffsetFromUTC;
    }

    /**
     * Status codes: 0 unknown, 1 waiting, 2 success, 3 failure, 4 timeout.
     */
    @Override
    public int getPlayscapeInitStatus()
    {
        // Polled by the engine. The first call starts init and returns 1 or the final code. Later
        // calls return 1 while init runs. The call that sees completion consumes the future, runs
        // the post-init tasks and returns 2, 3 or 4. Every call after that returns 0.
        int status = 0;
        if (!sRequestedPlayscapeInit) {
            // These two sync categories are passed to init, together with 6000 as its timeout
            // argument.
            final List<SyncAdapterProvider.SyncAdapterCategory> categoriesToUnblockAfterInit = Arrays.asList(
                    SyncAdapterProvider.SyncAdapterCategory.Notifications,
                    SyncAdapterProvider.SyncAdapterCategory.Promotions);
            // Slow down engine until Playscape init completes or times out.
            AbstractCanvas.SlowDownEngine = true;

            // Init runs asynchronously and hands back a future, which later polls inspect without
            // blocking.
            sPlayscapeInitProgress = PlayscapeSdk.init(getApplication(), 6000,
                    categoriesToUnblockAfterInit);
            sRequestedPlayscapeInit = true;
        } else if (sPlayscapeInitProgress == null) {
            // The job is done... stick around in wait status of unknown.
            return status;
        }

        // Checking isDone keeps the poll non-blocking; get below is reached only once the future
        // is complete.
        if (!sPlayscapeInitProgress.isDone()) {
            status = 1;
        } else {
            // If the SDK reports a timeout, the future's value is never read and the status
            // becomes 4.
            PlayscapeSdk.PlayscapeInitResult result = PlayscapeSdk.PlayscapeInitResult.TIMEOUT;
            if (!PlayscapeSdk.isInitTimedOut()) {
                try {
                    result = sPlayscapeInitProgress.get();
                } catch (InterruptedException e) {
                    result = PlayscapeSdk.PlayscapeInitResult.INTERRUPTED;
                } catch (ExecutionException e) {
                    result = PlayscapeSdk.PlayscapeInitResult.FAILURE;
                }
            }
            // Clearing the future makes this completion branch run exactly once; later calls take
            // the early return above.
            sPlayscapeInitProgress = null;
            postPlayscapeInitTasks();

            if (mIntentToLaunchAfterInit == null) {
                // Fall back to the target of the launch intent.
                mIntentToLaunchAfterInit = PlayscapeSdk.getCatalogService().getTargetIntentFromLaunchIntent(
                        getIntent());
            }
            // The pending intent is started on every completion, including failure and timeout.
            if (mIntentToLaunchAfterInit != null) {
                startActivity(mIntentToLaunchAfterInit);
            }
            switch (result) {
                case SUCCESS:
                    status = 2;
                    break;
                case INTERRUPTED:
                case FAILURE:
                    status = 3;
                    break;
                case TIMEOUT:
                    status = 4;
                    break;
                default:
                    // Any result other than the four handled values throws.
                    throw new RuntimeException("Unknown init result: " + result);
            }
        }
        return status;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // A new intent replaces both the post-init target and the launch arguments. If init has
        // already completed, the target is stored but not started by this method.
        mIntentToLaunchAfterInit = PlayscapeSdk.getCatalogService().getTargetIntentFromLaunchIntent(intent);
        mLaunchArguments.clear();
        retrieveLaunchArgs(intent.getExtras());
    }

    /**
     * Tasks to be performed after Playscape initialization.
     */
    private void postPlayscapeInitTasks()
    {
        // Lifts the engine slowdown that was set when init was requested.
        AbstractCanvas.SlowDownEngine = false;
        mAccountManager = PlayscapeSdk.getAccountService();
        if (mAccountManager != null) {
            // Only if we have account service we can check the upgrade info.
            resyncVersionInfo(mAccountManager);
        }
        // Cloud variables are loaded after init whether or not an account service exists.
        Variables.loadCloudVariables();
    }

    /**
     * Sets the three availability defines to the same fixed value on every game start.
     */
    private static final void initAvailability()
    {
        Defines.isPlayscapeInstalled = 2880;
        Defines.isPlayscapeCompatible = 2880;
        Defines.hasWallet = 2880;
    }

    /**
     * Every result goes to the social network helper first. A result with the load request code
     * restarts the engine. The Google Play purchase code, on a Google package, is parsed and
     * queued for the engine.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass on the activity result to the helper for handling.
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onActivityResult(requestCode,
                resultCode, data);

        if (requestCode == mLoadPlayscapeRequestCode) {
            startEngine();
        }
        // Google Play purchase flow result.
        if (requestCode == 4097
                && mPackageOrigin.getOrigin() == AndroidUtils.PackageOrigin.Origin.Google) {
            GooglePlayBilling billing = PlayscapeSdk.getGooglePlayBilling();
            BillingPurchaseResult purchaseResult = billing.onGooglePlayActivityResult(resultCode, data);
            handleBillingPurchaseResult(purchaseResult);
            return;
        }
    }

    /**
     * Updates the launch count and installation id in the file-backed installation preferences and
     * sets three analytics custom variables. On a first game launch only, it also reports an
     * activation page view with the referrer and installer. sFirstLaunchTimestamp must already be
     * loaded.
     */
    private static void initAnalyticsTracker(Context context)
    {
        final FilePref pref = new FilePref(context, "installation");

        // Days since first launch.
        int daysSinceFirstLaunch = (int)((System.currentTimeMillis() - sFirstLaunchTimestamp) / 1000 / 60 / 60 / 24);
        // This is launch count, increment it.
        sLaunchCount = pref.getInt("installation.launches", 1);
        // A stored count of 1, or no stored count, falls back to the older installation
        // preferences file, whose default is also 1.
        if (sLaunchCount == 1) {
            sLaunchCount = context.getSharedPreferences("installation", Context.MODE_PRIVATE).getInt(
                    "installation.launches", 1);
        }
        // The value written is one more than the count used for this launch, so the first launch
        // reports 1 and stores 2.
        pref.edit().putInt("installation.launches", sLaunchCount + 1).commit();
        // A random UUID is used only when none is stored; after it is written, later launches read
        // the same id back.
        String uuid = pref.getString("installation.uuid", UUID.randomUUID().toString());
        pref.edit().putString("installation.uuid", uuid).commit();

        // Slots 1 to 3 carry the installation id, the launch count and the whole days since first
        // launch; for example, 3.5 days becomes 3 after truncating integer division.
        GoogleAnalytics.setCustomVar(1, "installationUuid", uuid);
        GoogleAnalytics.setCustomVar(2, "gameLaunches", Integer.toString(sLaunchCount));
        GoogleAnalytics.setCustomVar(3, "daysSinceFirstLaunch", Integer.toString(daysSinceFirstLaunch));

        if (sIsFirstGameLaunch) {
            String referrer = GoogleAnalytics.getReferrer();
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

            // An all-organic referrer is reported with installer and origin only. Any other
            // referrer, including null, uses the longer path that also carries the SD card flag
            // and the referrer.
            if ("utm_campaign=organic&utm_source=organic&utm_medium=organic&utm_term=organic&utm_content=organic"
                    .equals(referrer) && referrer != null) {
                GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat(
                        "/activation/installer=%s/compiledPackageOrigin=%s", installer, AndroidUtils.getOriginMode()));
            } else {
                boolean sdcardMounted = AndroidUtils.hasSdCard();
                GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat(
                        "/activation/%s/%s/installer=%s/compiledPackageOrigin=%s", "SD=" + (sdcardMounted ? 1 : 0),
                        referrer, installer, AndroidUtils.getOriginMode()));
            }

        }
    }

    /* call backs */
    private static final int adAlignToGravity(int adAlign)
    {
        // Alignment bits combine; for example, 2 | 0x10 = 0x12 gives BOTTOM | CENTER_HORIZONTAL,
        // and 0 leaves no gravity set.
        int alignment = 0;

        // Engine alignment bits: 1 top, 2 bottom, 4 left, 8 right, 0x10 horizontal center.
        if ((adAlign & 1) != 0) {
            alignment |= Gravity.TOP;
        }
        if ((adAlign & 2) != 0) {
            alignment |= Gravity.BOTTOM;
        }
        if ((adAlign & 4) != 0) {
            alignment |= Gravity.LEFT;
        }
        if ((adAlign & 8) != 0) {
            alignment |= Gravity.RIGHT;
        }
        if ((adAlign & 0x10) != 0) {
            alignment |= Gravity.CENTER_HORIZONTAL;
        }

        return alignment;
    }

    /**
     * Hide the advertisement banner.
     */
    @Override
    public void hideBanner()
    {
        // Posted to the UI thread so the flag and provider change only there; the provider is kept
        // so a later reshow can reuse it.
        runOnUiThread(new Runnable() {
            
            @Override
            public void run()
            {
                mAdShown = false;
                if (mAdsProvider != null) {
                    mAdsProvider.hide();
                }
            }
        });
    }

    /**
     * Whether banner is shown.
     * @return is banner shown.
     */
    @Override
    public boolean isBannerShown()
    {
        // Reads the flag directly, so right after showBanner or hideBanner is called from another
        // thread it can still hold the old value until the posted runnable runs.
        return mAdShown;
    }

    /**
     * Show the advertisement banner.
     * @param align Where to align the banner.
     */
    @Override
    public void showBanner(final int align)
    {
        runOnUiThread(new Runnable() {

            @Override
            public void run()
            {
                // The gravity is converted and stored before reshowBanner runs. Because this
                // already runs on the UI thread, reshowBanner's runOnUiThread runs its action at
                // once.
                mAdGravity = adAlignToGravity(align);
                reshowBanner();
            }
        });
    }

    @Override
    public void reshowBanner()
    {
        runOnUiThread(new Runnable() {

            @Override
            public void run()
            {
                // mAdContainer exists only after startEngine's UI runnable has run. The provider
                // is created once, gets the reporter as its listener, and is reused afterwards.
                mAdShown = true;
                // Set container's gravity.
                mAdContainer.setGravity(mAdGravity);
                if (mAdsProvider == null) {
                    mAdsProvider = newAdsProvider(mAdContainer);
                    mAdsProvider.setListener(mAdsReporter);
                }
                mAdsProvider.show();
            }
        });
    }

    private void startEngine()
    {
        // A DPI of -1 means not yet measured; it is derived from the density, so a density of 2.0
        // gives 320.
        if (AbstractCanvas.DPI == -1) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            AbstractCanvas.DPI = (int)(160.0F * metrics.density);
        }
        // The mEngineStarted check makes repeat calls, such as the one from onActivityResult, do
        // nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if (mEngineStarted == false) {
                    mEngineStarted = true;
                    // Setup canvas.
                    mCanvas = new AndroidGLCanvas(LorlaTro_2.this);
                    // The canvas is registered with the render factory before the services are
                    // initialized.
                    RenderFactory.init(mCanvas);
                    AndroidServiceManager serviceManager = (AndroidServiceManager)Platform.getFactory()
                            .getServiceManager();
                    serviceManager.initializeServices();

                    // The canvas and a full-size ad container are stacked in one relative layout.
                    // The container is added last, so banners draw over the game.
                    RelativeLayout mLayout = new RelativeLayout(LorlaTro_2.this);
                    RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                    relLayoutParams.bottomMargin = 0;
                    relLayoutParams.topMargin = 0;
                    relLayoutParams.leftMargin = 0;
                    relLayoutParams.rightMargin = 0;
                    mLayout.setLayoutParams(relLayoutParams);
                    mLayout.setPadding(0, 0, 0, 0);
                    mLayout.addView(mCanvas);
                    mAdContainer = new RelativeLayout(LorlaTro_2.this);
                    relLayoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                    relLayoutParams.bottomMargin = 0;
                    relLayoutParams.topMargin = 0;
                    relLayoutParams.leftMargin = 0;
                    relLayoutParams.rightMargin = 0;
                    mAdContainer.setLayoutParams(relLayoutParams);
                    mAdContainer.setPadding(0, 0, 0, 0);
                    mLayout.addView(mAdContainer);
                    PlayscapeSdk.getLifecycleListener().onMainActivityCreate(LorlaTro_2.this, mLayout);
                    // Starts the new canvas right away; a later resume() may call onResume on it
                    // again.
                    mCanvas.onResume();
                }
            }
        });
    }

    /**
     * Allocates a new {@link AdsProvider}.
     * @param container Container to put the layout in.
     * @return Ads provider for the given instructions.
     */
    private AdsProvider newAdsProvider(ViewGroup container)
    {
        // A candidate is picked at random. With one candidate, nextInt(1) is always 0, so the pick
        // is 2 and a MoPub provider is returned.
        IntVector available = new IntVector();
        // 2 is the MoPub provider.
        available.push(2);
        Random random = new Random(System.currentTimeMillis());
        int adsProvider = available.get(random.nextInt(available.getSize()));

        switch (adsProvider) {
            case 2:
                return new MoPubAdsProvider(this, container);
            default:
                throw new RuntimeException("Unknown ads provider: " + adsProvider);
        }
    }

    /**
     * Provide an input stream by storage location path.
     * @param path Path to the opened file.
     * @return Input stream.
     * @throws IOException Thrown if stream cannot be opened.
     */
    public static final InputStream openInputStream(String path) throws IOException
    {
        return GameApplication.openInputStream(path);
    }

    /**
     * Exits the game by finishing the activity on the UI thread.
     */
    public void exitGame()
    {
        // Reset before finishing, so the next onCreate treats the start as fresh and reruns
        // gameStartInit.
        sGameStart = true;
        // Posted through Instance, which refers to the most recently created activity.
        Instance.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Pause sync is turned off before finishing; resume turns it back on.
                PlayscapeSdk.enableOnPauseSync(false);
                PlayscapeSdk.LifecycleListener listener = PlayscapeSdk.getLifecycleListener();
                if (listener != null) {
                    listener.onGameExit();
                }
                finish();
            }
        });
    }

    /**
     * Called when the game thread finishes its execution.
     */
    public void onGameThreadExited()
    {
    }

    /**
     * Opens an external url using native browser.
     * 
     * @param url URL to open
     */
    public void openUrl(String url)
    {
        try {
            // Market URLs are converted first. Any failure, including having no app to handle the
            // intent, is swallowed.
            String adaptedUrl = AndroidUtils.convertMarketUrl(this, url);
            Intent launchNativeBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(adaptedUrl));
            startActivity(launchNativeBrowser);
        } catch (Exception e) {
            // error opening/browsing Url.
        }
    }

    /**
     * Losing focus pauses the game. Gaining focus resumes only after a recorded loss, so the first
     * focus gain after start does nothing here.
     */
    public void onWindowFocusChanged(boolean hasFocus)
    {
        if (hasFocus == false) {
            mReceivedHasFocusFalse = true;
            pause();
        } else if (mReceivedHasFocusFalse == true) {
            mReceivedHasFocusFalse = false;
            resume();
        }
    }

    /** Pause the game. */
    @Override
    protected void onPause()
    {
        super.onPause();
        // mIsPaused starts as true, so a pause that comes before the first resume returns at once.
        pause();
    }

    /** Pause the game. */
    private void pause()
    {
        // Don't do anything if we were paused before.
        if (mIsPaused.get()) {
            return;
        }
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onPause();
        // Halt game:
        mIsPaused.set(true);
        // Stop banner display.
        if (mAdsProvider != null) {
            mAdsProvider.hide();
        }

        // Stop accelerometer:
        Platform.getFactory().getAccelerometer().stop();

        // Stop Canvas.
        if (mCanvas != null) {
            // The canvas is null until startEngine's UI runnable has run.
            mCanvas.onPause();
        }
        // The engine canvas singleton may not exist yet, so it is checked before being told about
        // the pause.
        if (BasicCanvas.getInstance() != null) {
            BasicCanvas.getInstance().gameEnteringPause();
        }
        
        // Let Playscape handle its pause.
        PlayscapeSdk.LifecycleListener listener = PlayscapeSdk.getLifecycleListener();
        if (listener != null) {
            listener.onGamePause();
        }
    }

    /** Resume the pause. */
    private void resume()
    {
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onResume();
        // Don't do anything if we were resumed before.
        if (!mIsPaused.get()) {
            return;
        }

        // Reset pause indication:
        mIsPaused.set(false);

        // Resume runs on the UI thread, so initInterstitial's runnable runs inline and the
        // interstitial exists before its wait check; afterwards nothing is recreated.
        initInterstitial();
        PlayscapeSdk.enableOnPauseSync(true);

        // The banner comes back only if it was showing and its provider exists.
        if (isBannerShown() && mAdsProvider != null) {
            mAdsProvider.show();
        }

        // Resume accelerometer.
        Platform.getFactory().getAccelerometer().start(this);

        // Make sure we are only controlling music volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Resume Canvas.
        if (mCanvas != null) {
            mCanvas.onResume();
        }

        if (BasicCanvas.getInstance() != null) {
            BasicCanvas.getInstance().gameReturningFromPause();
        }

        // Setting system UI visibility requires API level 11 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Dim the system bars.
            runOnUiThread(new Runnable() {
                public void run()
                {
                    findViewById(android.R.id.content)
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }
            });
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onResume()
    {
        super.onResume();
        // The game is marked running before deciding whether to resume now.
        PlayscapeSdk.setGameRunning(true);
        // After a recorded focus loss, resuming waits until onWindowFocusChanged reports focus
        // again.
        if (!mReceivedHasFocusFalse) {
            resume();
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ((AndroidSocialNetworkManager)Platform.getFactory().getSocialNetworkManager()).onDestroy();
        // The loading dialog is still up if the game never signalled its start; it is dismissed
        // before ads, interstitials and services are released.
        if (mProgress != null) {
            mProgress.dismiss();
            mProgress = null;
        }

        if (mAdsProvider != null) {
            mAdsProvider.destroy();
            mAdsProvider = null;
        }
        if (mInterstitial != null) {
            mInterstitial.dispose();
            mInterstitial = null;
        }
        AndroidServiceManager serviceManager = (AndroidServiceManager)Platform.getFactory().getServiceManager();
        serviceManager.destroyServices();

        // Dump all deferred log requests upon exit.
        mRemoteLogger.dumpDeferred();
    }

    /**
     * Opens the game missions page.
     */
    public void openGameMissions()
    {
        try {
            // The extras tell the console page which package and launch event to use; a missing
            // activity is ignored.
            Intent catalogIntent = new Intent(this, GamePageActivity.class);
            catalogIntent.putExtra("norrolio.gameconsole.services.SocialServiceFactory.BUNDLED_PACKAGE_NAME_KEY",
                    getPackageName());
            catalogIntent.putExtra("norrolio.gameconsole.services.SocialServiceFactory.LAUNCH_EVENT_KEY",
                    "launchEvent_gameMissionPage");
            catalogIntent.setAction(Intent.ACTION_VIEW);
            startActivity(catalogIntent);
        } catch (final ActivityNotFoundException e) {
        }

    }

    /**
     * Shows an overlay in a blocking manner. Returns after the overlay display
     * call on the UI thread has completed.
     * @return True if overlay was able to open, false otherwise.
     */
    public boolean displayPlayscapeOverlay()
    {
        // One-element arrays let the UI runnable hand its results back to the calling thread.
        final boolean result[] = new boolean[1];
        // These Locks allow for proper waiting if this is called from a background thread. This is safe to call only in a guarantee that the caller thread is not the UI thread - will hang the game otherwise. 
        final ReentrantLock lock = new ReentrantLock();
        final Condition waitForUiToShow = lock.newCondition();
        final AtomicBoolean isUiShowing = new AtomicBoolean(false);
        /* If the game is currently unlocking a badge, we wait until "unlock badge" dialog finishes */
        Platform.getFactory().getOverlayManager().waitIfUnlockingBadge();
        
        runOnUiThread(new Runnable() {
            public void run()
            {
                try {
                    lock.lock();
                    // The open callback saves whether the banner was shown and the current
                    // gravity, then hides the banner. The close callback calls showBanner with the
                    // saved value only if the banner had been shown.
                    final boolean shouldShowAdAfterClose[] = new boolean[1];
                    final int adAlignment[] = new int[1];
                    Runnable onOverlayDisplayedInternal = new Runnable() {

                        @Override
                        public void run()
                        {
                            shouldShowAdAfterClose[0] = isBannerShown();
                            adAlignment[0] = mAdGravity;

                            if (isBannerShown()) {
                                hideBanner();
                            }
                        }
                    };
                    Runnable onOverlayClosedInternal = new Runnable() {

                        @Override
                        public void run()
                        {
                            if (shouldShowAdAfterClose[0]) {
                                showBanner(adAlignment[0]);
                            }
                        }
                    };
                    result[0] = Platform.getFactory().getOverlayManager()
                            .displayOverlay(LorlaTro_2.this, onOverlayDisplayedInternal, onOverlayClosedInternal);

                    // The flag is set under the lock before the signal, so the waiting loop sees
                    // it even when the runnable finishes before the caller reaches await.
                    isUiShowing.set(true);
                } finally {
                    waitForUiToShow.signal();
                    lock.unlock();
                }
            }
        });
        try {
            lock.lock();
            // Looping on the flag covers spurious wakeups; interruptions are swallowed and the
            // wait goes on.
            while (!isUiShowing.get()) {
                try {
                    waitForUiToShow.await();                   
                } catch (InterruptedException e) {
                }
            }
        } finally {
            lock.unlock();
        }
        return result[0];
    }

    /**
     * Persists the cloud variables.
     * @param cloudVariables Variables to persist in cloud.
     */
    @Override
    public void updateCloudVariables(StringIntMap cloudVariables)
    {
        CloudPersistService.persistCloudVars(this, cloudVariables);
    }

    /**
     * Purchase states: 0 failed, 1 completed, 2 canceled, 3 already purchased.
     */
    private void handleBillingPurchaseResult(BillingPurchaseResult purchaseResult)
    {
        // Starts as completed, so any state other than the three listed maps to 1. A null result
        // counts as canceled (2) and is queued with a null item id.
        int purchaseState = 1;
        if (purchaseResult != null) {
            if (purchaseResult.getState() == BillingPurchaseResult.PurchaseState.AlreadyPurchased) {
                purchaseState = 3;
            }
            else if (purchaseResult.getState() == BillingPurchaseResult.PurchaseState.Canceled) {
                purchaseState = 2;
            }
            else if (purchaseResult.getState() == BillingPurchaseResult.PurchaseState.Failed) {
                purchaseState = 0;
            }
        } else {
            purchaseState = 2;
        }
        BasicCanvas.myPurchaseDoneEventHandler.addToQueue(new PurchaseDoneEventHandler.PurchaseResult(
            purchaseState, purchaseResult != null ? purchaseResult.getItemId() : null));
    }

    /**
     * Start interface to purchase game product.
     */
    public void purchase(String gameProductId)
    {
        // Every request is reported first; for example, product id X is reported as X/BuyProduct.
        GoogleAnalytics.reportGameAnalyticsPageView(AndroidUtils.usFormat("%s/BuyProduct", gameProductId));

        // Packages from other origins, or a null billing service, start nothing and queue no
        // result.
        if (mPackageOrigin.getOrigin() == AndroidUtils.PackageOrigin.Origin.Google) {
            GooglePlayBilling billing = PlayscapeSdk.getGooglePlayBilling();
            if (billing != null) {
                // Only a Google Play purchase that fails to start is queued here, as 0. A flow
                // that starts reports back through onActivityResult, and Amazon results arrive
                // through the listener set in onStart.
                if (billing.startPurchase(this, gameProductId) == false) {
                    // Purchase could not be started; report it as failed.
                    BasicCanvas.myPurchaseDoneEventHandler
                            .addToQueue(new PurchaseDoneEventHandler.PurchaseResult(
                                    0,
                                    gameProductId));
                }
            }
        }
        else if (mPackageOrigin.getOrigin() == AndroidUtils.PackageOrigin.Origin.Amazon) {
            AmazonStoreBilling billing = PlayscapeSdk.getAmazonStoreBilling();
            if (billing != null) {
                billing.startPurchase(gameProductId);
            }
        }
    }

    /**
     * Creates the interstitial provider on the UI thread and waits until it exists.
     */
    public void initInterstitial()
    {
        // The provider is created on the UI thread, and the runnable notifies on itself, the same
        // object the caller waits on.
        Runnable initInterstitialRunnable = new Runnable() {

            @Override
            public void run()
            {
                if (mInterstitial == null) {
                    mInterstitial = new CompositeInterstitialProvider(LorlaTro_2.this, "YOUR_INTERSTITIAL_AD_ID", "");
                }
                synchronized (this) {
                    notify();
                }
            }
        };
        // The caller holds the runnable's monitor before posting, so a notify from the UI thread
        // cannot arrive before wait releases the monitor. When called on the UI thread, the
        // runnable runs inline and the null check skips the wait.
        synchronized (initInterstitialRunnable) {
            runOnUiThread(initInterstitialRunnable);
            try {
                if (mInterstitial == null) {
                    initInterstitialRunnable.wait();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Display an interstitial.
     */
    public void displayInterstitial(String id)
    {
        // The composite provider is created lazily, blocking until it exists, before the id is
        // looked up.
        if (mInterstitial == null) {
            initInterstitial();
        }
        InterstitialProvider provider = mInterstitial.getProvider(id);
        provider.show();
    }

    /**
     * Whether the given interstitial is loaded.
     * @return true if loaded
     */
    public boolean isInterstitialsLoaded(String id)
    {
        if (mInterstitial == null) {
            initInterstitial();
        }
        InterstitialProvider provider = mInterstitial.getProvider(id);
        return provider.isLoaded();
    }

    // Returns 0 if equal, 1 if the first version is older, -1 if it is newer.
    public static int compareVersions(int major1, int minor1, int buildNum1, int major2, int minor2, int buildNum2)
    {
        // Compares the parts in order. For example, (1,2,0) against (1,1,9) returns -1 because
        // minor 2 > 1, while (1,5,0) against (2,0,0) returns 1 because major decides first.
        if (major1 == major2 && minor1 == minor2 && buildNum1 == buildNum2) {
            return 0;
        } else if (major1 > major2) {
            return -1;
        } else if (major1 == major2 && minor1 > minor2) {
            return -1;
        } else if (major1 == major2 && minor1 == minor2 && buildNum1 > buildNum2) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Stores the mandatory update flag in the app's shared preferences with an immediate commit.
     */
    public static void setIsUpdateMandatory(boolean isMandatory)
    {
        GameApplication.sSharedPreferences.edit()
                .putBoolean("platforms.Android.Dino Jump.IsUpdateMandatory", isMandatory)
                .commit();
    }

    /**
     * Writes all three version parts through one editor commit, so they are stored together.
     */
    public static void setSyncedVersion(int major, int minor, int build)
    {
        GameApplication.sSharedPreferences.edit()
            .putInt("platforms.Android.Dino Jump.SyncedVersionMajor", major)
            .putInt("platforms.Android.Dino Jump.SyncedVersionMinor", minor)
            .putInt("platforms.Android.Dino Jump.SyncedVersionBuild", build)
            .commit();
    }

    /**
     * Uses the latest version from the account service and caches it. If the service returns none,
     * the cached version is used, or the app's own version when nothing is cached. If that version
     * is not newer than the running app, the cache is reset to the app version and the update is
     * marked not mandatory. Otherwise the service decides; for example, cloud 2.0.0 against app
     * 1.9.5 compares to -1, so the service's flag is stored.
     */
    public static void resyncVersionInfo(final IAccountService accountService)
    {
        int majorCloud, minorCloud, buildCloud;
        IAccountService.Version ver = accountService.getLatestGameVersion();
        if (ver != null) {
            majorCloud = ver.major;
            minorCloud = ver.minor;
            buildCloud = ver.build;
            setSyncedVersion(majorCloud, minorCloud, buildCloud);
        } else {
            majorCloud = GameApplication.sSharedPreferences.getInt(
                "platforms.Android.Dino Jump.SyncedVersionMajor", GameApplication.sVersionMajor);
            minorCloud = GameApplication.sSharedPreferences.getInt(
                "platforms.Android.Dino Jump.SyncedVersionMinor", GameApplication.sVersionMinor);
            buildCloud = GameApplication.sSharedPreferences.getInt(
                "platforms.Android.Dino Jump.SyncedVersionBuild", GameApplication.sVersionBuild);
        }
        int cmpResult = compareVersions(majorCloud, minorCloud, buildCloud,
            GameApplication.sVersionMajor, GameApplication.sVersionMinor, GameApplication.sVersionBuild);
        if (cmpResult >= 0) {
            // If the app is synced, or synced to future version, update the synced version to match current version and set
            // that the update is not mandatory.
            setSyncedVersion(GameApplication.sVersionMajor, GameApplication.sVersionMinor, GameApplication.sVersionBuild);
            GameApplication.sSharedPreferences.edit().putBoolean(
                "platforms.Android.Dino Jump.IsUpdateMandatory", false).commit();
        } else {
            // Else set according to cloud.
            setIsUpdateMandatory(accountService.isUpdateMandatory());
        }
    }

    /**
     * Whether the package originates from the Amazon store.
     * @return true for Amazon packages
     */
    @Override
    public boolean isAmazon()
    {
        // Depends on mPackageOrigin, which onCreate sets, so it must not be called before
        // creation.
        return mPackageOrigin.getOrigin() == AndroidUtils.PackageOrigin.Origin.Amazon;
    }


}
