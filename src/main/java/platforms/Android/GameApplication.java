/*
 * Sets up process-wide state when the app starts. attachBaseContext runs before onCreate and sets
 * the SDK debug flag and logging. onCreate then opens shared preferences, starts analytics,
 * captures the AssetManager, builds PlayscapeSdk.Settings from string resources, loads version and
 * game data, starts Playscape with those settings, and may start promotions. Other classes read
 * the static fields, so they hold values only after onCreate has run.
 */
package platforms.Android;

import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.norrolio.platform.Platform;
import com.norrolio.platform.PlatformFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import norrolio.common.PlayscapeSdk;
import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;

public class GameApplication extends Application {
	
	/*-------------------------------------------------
	 * Members
	 * ------------------------------------------------*/
	
	public static FilePref sSharedPreferences = null;	
	
	/**
	 * Static so openInputStream can be static; it is null until onCreate assigns it.
	 */
	private static AssetManager mAssets;

	private PlayscapeSdk.Settings mSettings;
	private final String sAppSessionId = UUID.randomUUID().toString();
	public static int sVersionMajor;
	public static int sVersionMinor;
	public static int sVersionBuild;
	
	/*-------------------------------------------------
	 * Public Interface
	 * ------------------------------------------------*/
	
	public static final InputStream openInputStream(String filename) throws IOException {
		// Asset paths are relative to the assets root, so one leading slash is removed, e.g.
		// "/levels/a.json" opens "levels/a.json".
		return mAssets.open(filename.startsWith("/") ? filename.substring(1) : filename);
	}
	 	
	public static final long lastGameLaunchTime()
	{
		// Returns 0 when the key is absent. It needs sSharedPreferences from onCreate, otherwise
		// it throws NullPointerException.
		return sSharedPreferences.getLong("platforms.Android.Dino Jump.LAST_LAUNCH_TIME_KEY", 0L);
	}

	
	/*-------------------------------------------------
	 * Override Methods
	 * ------------------------------------------------*/

	
	@Override
	public void onCreate() {
		System.currentTimeMillis();

		// Must precede initSettings, which reads the last launch time through sSharedPreferences.
		sSharedPreferences = new FilePref(this, "momins.game");

		initAnalytics();

		// Assigned before initGameData so asset reads through openInputStream during loading find
		// a manager.
		mAssets = getAssets();

		initSettings();
		initGameData();

		// Runs after initSettings because the start listener receives mSettings.
		initPlayscape();
		
		// The flag comes from the PromotionsEnabled resource read in initSettings.
		if(mSettings.promotionsEnabled) {
			AndroidPromotionsManager.init(this);
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Hard-coded false, so the SDK runs without debug and L.enable is not reached.
		boolean debugEnabled = false;

		PlayscapeSdk.setDebug(debugEnabled);

		Ln.init(this);
		if (debugEnabled) {
			L.enable(AndroidUtils.getShortenedPackageName(this.getPackageName()));
		}
	}
	
    /*-------------------------------------------------
	 * Private Methods
	 * ------------------------------------------------*/	
	private void initGameData() {
		// Indices 0, 1 and 2 become major, minor and build, so the array needs at least three
		// elements.
		int[] versionDetails = AndroidUtils.getMyVersion(this);
		sVersionMajor = versionDetails[0];
		sVersionMinor = versionDetails[1];
		sVersionBuild = versionDetails[2];

		((PlatformFactory)Platform.getFactory()).setContext(this);
		Variables.loadArrays();

		// Any exception from loading configuration is caught and ignored, so startup carries on.
		try {
			Configuration.loadConfiguration();
		} catch (Exception e) {

		}
	}
		
	private void initPlayscape() {
		
		PlayscapeSdk.LifecycleListener listener = PlayscapeSdk.getLifecycleListener();
		
		// After a crash the SDK runs this, which exits the game only when a LorlaTro_2 instance
		// exists.
		PlayscapeSdk.setOnCrashAction(new Runnable() {
			
			@Override
			public void run() {
				if(LorlaTro_2.Instance != null)
					LorlaTro_2.Instance.exitGame();
			}
		});
		if(listener != null)
			listener.onApplicationStart(this, mSettings);
		
	}
	
	
	
	/**
	 * Settings are read from string resources by name. Integer/Long/Float parsing throws
	 * NumberFormatException on bad text, and OriginMode.valueOf throws IllegalArgumentException on
	 * an unknown name, aborting onCreate. parseBoolean and valueOf give true only for "true",
	 * ignoring case.
	 */
	private void initSettings() {
		mSettings	= new PlayscapeSdk.Settings();
		mSettings.lastGameLaunchTime = lastGameLaunchTime();
		mSettings.catalogCategory = AndroidUtils.getResStringByName(this, "CatalogMainCategoryName");

		mSettings.remoteLoggerEnabled = Boolean.parseBoolean(AndroidUtils.getResStringByName(this, "RemoteLoggerEnabled"));
		mSettings.remoteLoggerUploadUrl = AndroidUtils.getResStringByName(this, "RemoteLoggerUrl");
		mSettings.remoteLoggerDumpSizeThresholdBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerDumpSizeThresholdBytes"));
		mSettings.remoteLoggerDumpTimeThresholdMs = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerDumpTimeThresholdMs"));
		mSettings.remoteLoggerFileSizeLimitBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerFileSizeLimitBytes"));
		mSettings.remoteLoggerLogEntrySizeLimitBytes = Integer.parseInt(AndroidUtils.getResStringByName(this, "RemoteLoggerEntrySizeLimitBytes"));
		
		mSettings.remoteLoggerCampaignId = AndroidUtils.getResStringByName(this,"RemoteLoggerCampaignId");
		mSettings.remoteLoggerCompilerVersion = AndroidUtils.getResStringByName(this, "RemoteLoggerCompilerVersion");
		
		mSettings.remotelyControlledVarsEnabled = Boolean.valueOf(AndroidUtils.getResStringByName(this, "RemotelyControlledVarsEnabled"));
		mSettings.gameId = AndroidUtils.getResStringByName(this, "RemoteVariablesGameId");
		mSettings.remotelyControlledVarsDownloadUri = AndroidUtils.getResStringByName(this, "RemoteVariablesUrl");
		
		mSettings.predefinedBadgesAssetsFile = "predefined_badges.json";
		mSettings.billingPublicKey = AndroidUtils.getResStringByName(this, "BillingPublicKey");
		mSettings.gcmSenderId = AndroidUtils.getResStringByName(this, "SenderId");
		mSettings.pushwooshAppId = AndroidUtils.getResStringByName(this, "AppId");
		mSettings.originMode = AndroidUtils.OriginMode.valueOf(AndroidUtils.getResStringByName(this, "PackageOriginMode"));
		
		mSettings.initialFailureDelayMin = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncInitialFailureDelayMin"));
		mSettings.failureRecedeFactor = Float.parseFloat(AndroidUtils.getResStringByName(this, "SyncFailureRecedeFactor"));
		mSettings.maxFailureDelayMin = Integer.parseInt(AndroidUtils.getResStringByName(this,  "SyncMaxFailureDelayMin"));
		mSettings.minRandomDelaySec = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMinRandomDelaySec"));
		mSettings.maxRandomDelaySec = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMaxRandomDelaySec"));
		mSettings.minMinutesBetweenSyncs = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMinMinutesBetweenSyncs"));
		mSettings.periodicSyncMinutes = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncPeriodicSyncMinutes"));
		mSettings.maxMinutesFromLastLaunch = Integer.parseInt(AndroidUtils.getResStringByName(this, "SyncMaxMinutesFromLastLaunch"));
		// Set in code, not from resources: 100 * 60 = 6000 seconds.
		mSettings.initDelaySeconds = 100*60;

		mSettings.promotionsEnabled = Boolean.parseBoolean(AndroidUtils.getResStringByName(this, "PromotionsEnabled"));
		mSettings.promotionsSyncUrl = AndroidUtils.getResStringByName(this, "PromotionsUrl");
		// Runs even when promotions are disabled, and throws ClassCastException unless the
		// factory's promotions object is an AndroidPromotionsManager.
		mSettings.promotionsBannersCallback = ((AndroidPromotionsManager)Platform.getFactory().getPromotions()).getSelectRequiredBaneersCallback();
		mSettings.promotionsMaxBannerSizeBytes = Long.parseLong(AndroidUtils.getResStringByName(this, "PromotionsMaxBannerSizeBytes"));
		mSettings.mobPartnerCampaignId = AndroidUtils.getResStringByName(this, "MobPartnerCampaignId");
		mSettings.gameNotificationsDownloadUri = AndroidUtils.getResStringByName(this, "GameNotificationsDownloadUrl");

		// Adds the analytics tracking id, referrer and UUID flag to the same settings object.
		configureAnalytics(mSettings);

		mSettings.welcomeNotificationUrl = AndroidUtils.getResStringByName(this, "WelcomeNotificationsDownloadUrl");

		mSettings.userDataUpdateUrl = AndroidUtils.getResStringByName(this, "UserDataUpdateUrl");
		mSettings.userDataLoginUrl = AndroidUtils.getResStringByName(this, "UserDataLoginUrl");
		mSettings.syncCategoriesUrl = AndroidUtils.getResStringByName(this, "SyncCategoriesUrl");
		mSettings.syncResolutionsUrl = AndroidUtils.getResStringByName(this, "SyncResolutionsUrl");
		mSettings.syncCatalogUrl = AndroidUtils.getResStringByName(this, "SyncCatalogUrl");
		mSettings.syncMissionsUrl = AndroidUtils.getResStringByName(this, "SyncMissionsUrl");
		mSettings.gameId = AndroidUtils.getResStringByName(this, "RemoteVariablesGameId");
		mSettings.remotelyControlledVarsDownloadUri = AndroidUtils.getResStringByName(this, "RemoteVariablesUrl");
		mSettings.defaultCurrencyExternalId = "playscape_coins";
	}
	

	private void configureAnalytics(PlayscapeSdk.Settings settings) {
		// The referrer comes from the "installation" FilePref under market.referrer. The null
		// default marks that none was stored.
		String referrerFromSharedPref = new FilePref(this, "installation").getString("market.referrer", null);

		settings.analyticsTrackId = "UA-XXXXXXXX-X";

		// fall back to an organic referrer when none was stored
		if (referrerFromSharedPref == null)
		{
			referrerFromSharedPref = "utm_campaign=organic&utm_source=organic&utm_medium=organic&utm_term=organic&utm_content=organic";
		}

		settings.analyticsReferrer = referrerFromSharedPref;

		settings.useAnalyticsUUID = false;

	}
	
	/*-------------------------------------------------
	 * Private Methods
	 * ------------------------------------------------*/
	private void initAnalytics() {
		boolean debugBuild = false;
		// Starts the analytics tracker with the same tracking id that configureAnalytics puts in
		// the settings, with the debug flag off.
		GoogleAnalytics.init(this, "UA-XXXXXXXX-X", 20, debugBuild);
	}

}
