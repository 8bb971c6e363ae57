/*
 * Lets callers register an activity and result listener, then buy items by id.
 */
package norrolio.common.billing;

import android.app.Activity;

public interface AmazonStoreBilling {

    void onActivityStart(Activity ownerActivity, AmazonBillingResultListener listener);

    void startPurchase(String itemId);
}
