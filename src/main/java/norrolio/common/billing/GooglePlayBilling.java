/*
 * Google Play purchase contract: initialize, start a purchase from an activity, then map the
 * activity result to a BillingPurchaseResult.
 */
package norrolio.common.billing;

import android.app.Activity;
import android.content.Intent;

public interface GooglePlayBilling {

    public abstract boolean startPurchase(Activity activity, String itemId);

    public abstract BillingPurchaseResult onGooglePlayActivityResult(int requestCode, Intent data);

    public abstract void init(String intentSenderPendingString);
}
