// Stand-in for the app store's purchasing callbacks; no network.
package com.amazon.inapp.purchasing;

public interface PurchasingObserver {
    void onSdkAvailable(boolean isSandboxMode);

    void onPurchaseResponse(PurchaseResponse purchaseResponse);
}
