// Stand-in for the app store's purchasing manager: no store and no network. Answers reach the
// registered observer on the main looper, like the store's own callbacks; a purchase answers FAILED
// unless a test has set it paid.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class PurchasingManager {
    private static volatile PurchasingObserver sObserver;
    private static volatile boolean sPaid;

    /** For tests only: true makes purchases succeed with a consumable receipt. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /** Keeps the observer and tells it the (sandbox) store is available. */
    public static void registerObserver(final PurchasingObserver observer) {
        sObserver = observer;
        // Always reports sandbox mode; the real manager reports false outside its tester.
        new Handler(Looper.getMainLooper()).post(() -> observer.onSdkAvailable(true));
    }

    public static String initiatePurchaseRequest(String sku) {
        String requestId = UUID.randomUUID().toString();
        final PurchaseResponse response = sPaid
                ? new PurchaseResponse(requestId, "localUser", PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL,
                        new Receipt(sku, Item.ItemType.CONSUMABLE))
                : new PurchaseResponse(requestId, "localUser", PurchaseResponse.PurchaseRequestStatus.FAILED, null);
        final PurchasingObserver observer = sObserver;
        if (observer != null) {
            new Handler(Looper.getMainLooper()).post(() -> observer.onPurchaseResponse(response));
        }
        return requestId;
    }
}
