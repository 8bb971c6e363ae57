/*
 * Builds the Intents that open the game page, the catalog and a promotion page, and turns a
 * launcher Intent back into the activity it was meant to reach. Before the SDK is bootstrapped,
 * the game page and catalog requests return this app's own launcher Intent with a
 * "target.activity" extra naming the wanted class. getTargetIntentFromLaunchIntent later reads
 * that extra, accepts only the game page or catalog class, and rebuilds a direct Intent carrying
 * every extra of the launcher Intent. Once the SDK is bootstrapped, direct Intents to those
 * activities are built instead.
 */
package norrolio.common.services.catalog.impl;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import norrolio.common.PlayscapeSdk;
import norrolio.common.services.catalog.ICatalogService;
import norrolio.common.services.notifications.PromotionActivity;
import norrolio.common.utils.Inject;
import norrolio.common.utils.Ln;
import norrolio.gameconsole.activities.GamePageActivity;
import norrolio.gameconsole.core.repositories.IAppRepository;
import norrolio.gameconsole.views.impl.Catalog;

public class CatalogServiceImpl implements ICatalogService {

    private final Application mApplication;
    private final IAppRepository mAppRepository;

    @Inject
    public CatalogServiceImpl(Application app, IAppRepository appRepo)
    {
        mApplication = app;
        mAppRepository = appRepo;
    }

    @Override
    public Intent getGamePageIntent(String packageName, String launchEvent) {
        Intent retVal = null;
        if (!PlayscapeSdk.isBootstrapped()) {
            Intent launchIntent = mApplication.getPackageManager().getLaunchIntentForPackage(mApplication.getPackageName());
            if (launchIntent != null) {
                launchIntent.putExtra("target.activity", GamePageActivity.class.getName());
            }
            retVal = launchIntent;
        }
        else {
            Intent targetAppLaunchIntent = new Intent(mApplication, GamePageActivity.class);
            if (targetAppLaunchIntent != null) {
                targetAppLaunchIntent.putExtra("norrolio.gameconsole.services.SocialServiceFactory.LAUNCH_EVENT_KEY", launchEvent);
                targetAppLaunchIntent.putExtra("norrolio.gameconsole.services.SocialServiceFactory.BUNDLED_PACKAGE_NAME_KEY", packageName);
            }
            retVal = targetAppLaunchIntent;
        }

        return retVal;
    }

    @Override
    public Intent getPromotionPageIntent(String promotionUrl) {
        // The "url.extra" key is the one PromotionActivity reads to find the page to load.
        Bundle bundle = new Bundle();
        bundle.putString("url.extra", promotionUrl);

        Intent intent = new Intent(mApplication, PromotionActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Intent getCatalogIntent() {
        Intent retVal = null;
        if (!PlayscapeSdk.isBootstrapped()) {
            Intent launchIntent = mApplication.getPackageManager().getLaunchIntentForPackage(mApplication.getPackageName());
            if (launchIntent != null) {
                launchIntent.putExtra("target.activity", Catalog.class.getName());
            }
            retVal = launchIntent;
        }
        else {
            retVal = new Intent(mApplication, Catalog.class);
        }
        return retVal;
    }

    @Override
    public Intent getTargetIntentFromLaunchIntent(Intent launchIntent) {
        Intent retVal = null;
        if (launchIntent != null) {
            String targetActivityName = launchIntent.getStringExtra("target.activity");
            // Names outside the accepted set are logged and ignored, so a class name other than
            // the two accepted ones is never started.
            if (targetActivityName != null && !isLaunchTarget(targetActivityName)) {
                if (Ln.isDebugEnabled()) {
                    Ln.d("Ignoring unknown target activity in launch intent: '%s'", targetActivityName);
                }
            } else if (targetActivityName != null) {
                Class<?> targetActivityClass = null;
                try {
                    targetActivityClass = Class.forName(targetActivityName);
                    retVal = new Intent(mApplication, targetActivityClass);
                    // Copies every extra so that data attached to the launcher Intent reaches the
                    // target activity.
                    retVal.putExtras(launchIntent);
                    if (Ln.isDebugEnabled()) {
                        Ln.d("Succesfully got target intent from launch intent: '%s'", targetActivityName);
                    }
                } catch (ClassNotFoundException e) {
                    if (Ln.isDebugEnabled()) {
                        Ln.e(e, "unable to find class for target activity: '%s'", targetActivityName);
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * The accepted targets are exactly the two classes this service itself writes into
     * "target.activity".
     */
    private static boolean isLaunchTarget(String activityName) {
        return GamePageActivity.class.getName().equals(activityName)
                || Catalog.class.getName().equals(activityName);
    }
}
