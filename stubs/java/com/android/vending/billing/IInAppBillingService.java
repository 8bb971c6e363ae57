// Stand-in for the Play store's in-app billing service: a local object, no store and no network.
// Billing is reported supported, but a purchase cannot be made (BILLING_UNAVAILABLE) unless a test
// sets the buy answer.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    class Stub {
        private static volatile Bundle sBuyAnswer;

        /** For tests only: the bundle getBuyIntent returns (e.g. RESPONSE_CODE 0 with a BUY_INTENT); null restores the unpaid answer. */
        public static void setBuyAnswer(Bundle buyAnswer) {
            sBuyAnswer = buyAnswer;
        }

        /** Whatever the binder, answers with the local service. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // A generated AIDL stub returns null for a null binder; this never returns null.
            return new IInAppBillingService() {
                @Override
                public int isBillingSupported(int apiVersion, String packageName, String type) {
                    return 0;
                }

                @Override
                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) {
                    Bundle answer = sBuyAnswer;
                    if (answer != null) {
                        return new Bundle(answer);
                    }
                    Bundle unpaid = new Bundle();
                    unpaid.putInt("RESPONSE_CODE", 3);
                    return unpaid;
                }

                /** ITEM_NOT_OWNED unless a test set a buy answer. */
                @Override
                public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                    return sBuyAnswer != null ? 0 : 8;
                }
            };
        }
    }
}
