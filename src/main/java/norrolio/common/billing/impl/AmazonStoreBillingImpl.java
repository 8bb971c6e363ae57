/*
 * Runs purchases through the Amazon in-app purchasing SDK. onActivityStart stores the activity and
 * listener and registers an observer. The SDK's onSdkAvailable callback then decides whether
 * billing is supported. Until then, startPurchase reports Failed at once; once supported, it
 * starts a request and maps the returned request id to the item id. The observer looks up the item
 * from that map when a response arrives, turns the status into a result and passes it to the
 * listener. Every step is reported to analytics together with a session id.
 */
package norrolio.common.billing.impl;

import android.app.Activity;
import android.content.Context;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.PurchasingObserver;
import com.amazon.inapp.purchasing.Receipt;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.billing.AmazonBillingResultListener;
import norrolio.common.billing.AmazonStoreBilling;
import norrolio.common.billing.BillingPurchaseResult;
import norrolio.common.billing.BillingPurchaseResult.PurchaseState;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;

public class AmazonStoreBillingImpl implements AmazonStoreBilling {

	/**
	 * Stays false until onSdkAvailable sets it, so purchases started before that callback fail at
	 * once.
	 */
	private boolean mIsBillingSupported;
	private Activity mOwnerActivity;
	private AmazonBillingResultListener mListener;
    /**
     * Tags analytics events; the first purchase keeps the id created with the object, and each
     * later purchase gets a new one.
     */
    private UUID mSessionUuid = UUID.randomUUID();
    private boolean mIsFirstPurchase = true;
    private String mLastItemId;

    /**
     * Written by startPurchase and read by the observer callback; entries are never removed.
     */
    private final Map<String, String> mRequestIdToItemId = new ConcurrentHashMap<String, String>();

    @Override
	public void onActivityStart(Activity ownerActivity, AmazonBillingResultListener listener)
    {
        mOwnerActivity = ownerActivity;
        mListener = listener;

        PurchasingObserver purchaseObserver = new PlayscapePurchasingObserver(ownerActivity);

        // Registering the observer is what lets the SDK deliver onSdkAvailable and purchase
        // responses to this instance.
        PurchasingManager.registerObserver(purchaseObserver);
    }

	@Override
	public void startPurchase(String itemId) {

		// When billing is unsupported, Failed is sent to the listener right away and no SDK call
		// is made.
		if (!isBillingSupported()) {
			// ensure we don't call any Amazon interfaces if it's unsupported:
			mListener
					.onBillingResult(new BillingPurchaseResult(itemId,
							PurchaseState.Failed));
			return;
		}

        if (mIsFirstPurchase) {
            mIsFirstPurchase = false;
        }
        else {
            // refresh session uuid for the next purchase
            mSessionUuid = UUID.randomUUID();
        }

        // Used as a fallback when a response's request id has no entry in the map.
        mLastItemId = itemId;

        String requestId = PurchasingManager.initiatePurchaseRequest(itemId);

        reportAnalytics("startPurchase/itemId=%s/requestId=%s", itemId, requestId);

        // remember what the itemId of this purchase was (we'll need it later)
        mRequestIdToItemId.put(requestId, itemId);
	}

    private void reportAnalytics(String format, Object... args) {
        // For example:
        // "BillingAmazonFlow/startPurchase/itemId=gold/requestId=r1/isConnected=true/isRoaming=false/sessionId=<uuid>",
        // which then goes under the game page-view prefix.
        GoogleAnalytics.reportGameAnalyticsPageView(
                "BillingAmazonFlow/" + AndroidUtils.usFormat(format, args) +
                        "/isConnected=" + AndroidUtils.isConnected(mOwnerActivity) +
                        "/isRoaming=" + AndroidUtils.isRoaming(mOwnerActivity) +
                        "/sessionId=" + mSessionUuid.toString()
        );
    }

    public boolean isBillingSupported() {
        return mIsBillingSupported;
    }

    private class PlayscapePurchasingObserver extends BasePurchasingObserver {
        public PlayscapePurchasingObserver(Context context) {
            super(context);
        }

        @Override
        public void onPurchaseResponse(PurchaseResponse purchaseResponse) {

            String itemId = mRequestIdToItemId.get(purchaseResponse.getRequestId());

            if (itemId == null) {
                Ln.d("itemId is null, probably bad request");
                itemId = mLastItemId; // just a shot in the dark
            }

            // Failed is the default and stays the result for statuses other than SUCCESSFUL and
            // FAILED, and for successful items that are not consumable.
            BillingPurchaseResult result = new BillingPurchaseResult(itemId, PurchaseState.Failed);

            Receipt receipt = purchaseResponse.getReceipt();
            Item.ItemType itemType = receipt != null ? receipt.getItemType() : null;
            reportAnalytics("onPurchaseResponse/start/itemId=%s/status=%s/userId=%s/requestId=%s/itemType=%s",
                    itemId,
                    purchaseResponse.getPurchaseRequestStatus(),
                    purchaseResponse.getUserId(),
                    purchaseResponse.getRequestId(),
                    itemType);

            switch (purchaseResponse.getPurchaseRequestStatus()) {

                case SUCCESSFUL:

                    //noinspection EnumSwitchStatementWhichMissesCases
                    switch (receipt.getItemType()) {
                        case CONSUMABLE:
                            // A successful result carries the receipt's SKU, not the tracked item
                            // id.
                            result = new BillingPurchaseResult(receipt.getSku(), PurchaseState.Success);
                            break;
                        default:
                            // not implemented yet
                            break;
                    }
                    break;

                case FAILED:
                    // A FAILED status is reported to the listener as Canceled, not Failed.
                    result = new BillingPurchaseResult(itemId, PurchaseState.Canceled);
                    break;

                default:
                    break;
            }

            if (mListener != null) {
                mListener.onBillingResult(result);
            }
        }

        @Override
        public void onSdkAvailable(boolean isTestMode) {
            {
                boolean isAppStoreInstalled = AndroidUtils.isPackageInstalled(mOwnerActivity, "com.amazon.venezia");
                boolean isSdkTesterInstalled = AndroidUtils.isPackageInstalled(mOwnerActivity, "com.amazon.mas.test");

                reportAnalytics("onSdkAvailable/isSandbox=%b/storeInstalled=%b/sdkTesterInstalled=%b",
                        isTestMode, isAppStoreInstalled, isSdkTesterInstalled);


                // Because && binds tighter than ||, billing is supported when the store is
                // installed in live mode, or the tester is installed in sandbox mode; for example,
                // sandbox mode with only the store installed gives false.
                mIsBillingSupported = isAppStoreInstalled && !isTestMode || isSdkTesterInstalled && isTestMode;

                if (L.isEnabled() && !mIsBillingSupported) {
                    if (isTestMode) {
                        L.e("Amazon Billing is NOT supported because sdk tester is not installed");
                    }
                    else {
                        L.e("Amazon Billing is NOT supported because Amazon App Store was not found");
                    }
                }
            }
        }
    }

}
