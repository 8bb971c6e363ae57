package norrolio.common.billing;

import android.app.Activity;
import android.content.Intent;

public interface GooglePlayBilling {

    /**
     * Returns whether the purchase flow could be started.
     */
    public abstract boolean startPurchase(Activity activity, String itemId);

    public abstract BillingPurchaseResult onGooglePlayActivityResult(int resultCode, Intent data);

    /**
     * Takes the Base64 RSA public key that purchase signatures are checked with, and binds the
     * billing service.
     */
    public abstract void init(String publicKey);
}
