package norrolio.common.services.catalog;

import android.content.Intent;

/**
 * Builds intents for the catalog, for game pages and for promotion pages.
 */
public interface ICatalogService {

    Intent getGamePageIntent(String packageName, String launchEvent);

    Intent getPromotionPageIntent(String promotionUrl);

    Intent getCatalogIntent();

    /** The activity a launch intent's "target.activity" extra names, or null. */
    Intent getTargetIntentFromLaunchIntent(Intent launchIntent);
}
