// Stand-in for the app store's purchasing observer base, whose callbacks do nothing until
// overridden; no network.
package com.amazon.inapp.purchasing;

import android.content.Context;

public class BasePurchasingObserver implements PurchasingObserver {
    public BasePurchasingObserver(Context context) {
    }

    @Override
    public void onSdkAvailable(boolean isSandboxMode) {
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
    }
}
