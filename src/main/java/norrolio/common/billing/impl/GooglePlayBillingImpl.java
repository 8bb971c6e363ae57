/*
 * Connects to the Play Store in-app billing service (API version 3) through a bound AIDL
 * interface, starts purchase flows and turns each returned activity result into a
 * BillingPurchaseResult. init must be called first: it stores the Base64 RSA public key and binds,
 * and the connection callback then stores the service and marks billing supported only when the
 * support check returns 0. startPurchase asks for a buy intent, remembers the item ID and launches
 * the Play screen with request code 4097. The caller forwards the activity result to
 * onGooglePlayActivityResult, which maps response codes, verifies the signature and hands
 * consumption to a single background thread. Every analytics page and error log carries a session
 * UUID, which is replaced on each purchase after the first.
 */
package norrolio.common.billing.impl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.SparseArray;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.billing.BillingPurchaseResult;
import norrolio.common.billing.GooglePlayBilling;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.Inject;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePlayBillingImpl implements GooglePlayBilling {
    /**
     * Checked exception for a RESPONSE_CODE extra of an unexpected type; callers catch it, log its
     * message and end the current step as failed.
     */
    private class ResponseCodeException extends Exception {

        public ResponseCodeException(String msg) {
            super(msg);
        }
    }

    /**
     * Null until onServiceConnected runs and set back to null by onServiceDisconnected;
     * startPurchase returns false while it is null.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * Set just before the purchase screen is launched and put into every result and error log,
     * since the activity result handler receives no item ID of its own.
     */
    private String mLastRequestedItemId;
    /**
     * Becomes true only when the connection check returns 0; nothing in this class sets it back to
     * false.
     */
    private boolean mBillingSupported;
    private UUID mSessionUuid;
    /**
     * Lets the first startPurchase keep the UUID made in the constructor, so reports sent while
     * connecting share an ID with the first purchase.
     */
    private boolean mIsFirstPurchase;
    private String mPublicKey;
    /**
     * Single-thread executor, so consume calls run one at a time, in submission order, off the
     * caller's thread.
     */
    private Executor mItemsConsumer;
    private final Context mContext;

    /**
     * Maps numeric billing response codes to names for logs and analytics; code 2 has no entry and
     * so prints as unknown.
     */
    private static final SparseArray<String> sResponseCodesToStringsMap = new SparseArray<String>(8);

    static {
        sResponseCodesToStringsMap.append(0, "BILLING_RESPONSE_RESULT_OK");
        sResponseCodesToStringsMap.append(1, "BILLING_RESPONSE_RESULT_USER_CANCELED");
        sResponseCodesToStringsMap.append(3, "BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE");
        sResponseCodesToStringsMap.append(4, "BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE");
        sResponseCodesToStringsMap.append(5, "BILLING_RESPONSE_RESULT_DEVELOPER_ERROR");
        sResponseCodesToStringsMap.append(6, "BILLING_RESPONSE_RESULT_ERROR");
        sResponseCodesToStringsMap.append(7, "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED");
        sResponseCodesToStringsMap.append(8, "BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED");
    }

    /**
     * The callbacks built here read mContext, which is assigned at the end of the constructor;
     * they only run once init has bound the service.
     */
    @Inject
    public GooglePlayBillingImpl(Context context) {
        mIsFirstPurchase = true;
        mItemsConsumer = Executors.newSingleThreadExecutor();
        mSessionUuid = UUID.randomUUID();
        mServiceConn = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (L.isEnabled())
                    L.d("Billing service disconnected.");
                reportAnalytics("onServiceDisconnected");
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (L.isEnabled())
                    L.d("Billing service connected.");
                // asInterface can return null, which is why the null check sits inside the try and
                // the finally still reports the outcome.
                mService = IInAppBillingService.Stub.asInterface(service);
                try {
                    if (mService == null)
                        return;
                    // Asks whether API version 3 supports "inapp" items for this package; any
                    // result other than 0 leaves billing marked unsupported.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), "inapp");
                    reportAnalytics("onServiceConnected/responseCode=" + responseCodeToString(response));
                    if (response == 0) {
                        mBillingSupported = true;
                    }
                } catch (RemoteException e) {
                    reportError(e, "Billing v%d failed to establish connection.", 3);
                } finally {
                    // Runs on every path, including the early return and the RemoteException, so
                    // analytics always record whether a service object was obtained.
                    reportAnalytics("onServiceConnected/mServiceNull=" + (mService == null));
                }
            }
        };
        mContext = context;
    }

    @Override
    public void init(String publicKey) {
        mPublicKey = publicKey;
        // Binding is asynchronous, so mService stays null until onServiceConnected runs and a
        // startPurchase made straight after init returns false; the explicit package limits the
        // bind to the Play Store app.
        mContext.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending"), mServiceConn, Context.BIND_AUTO_CREATE);
    }

    public boolean isBillingSupported() {
        return mBillingSupported;
    }

    /**
     * A missing code is treated as 0 (OK), Integer and Long values are narrowed to int, and any
     * other type throws; for example a Long 7 yields 7, while a String "7" throws.
     */
    private int getResponseCodeFromBundle(Bundle bundle) throws ResponseCodeException {
        Object responseCodeObj = bundle.get("RESPONSE_CODE");
        int responseCode;
        if (responseCodeObj == null) {
            L.d("Bundle with no response code, assuming OK (known issue)");
            responseCode = 0;
        } else if (responseCodeObj instanceof Integer) {
            responseCode = (Integer)responseCodeObj;
        } else if (responseCodeObj instanceof Long) {
            responseCode = (int)(long)(Long)responseCodeObj;
        } else {
            throw new ResponseCodeException("getResponseCodeFromBundle() Unexpected type for intent response code: "
                    + responseCodeObj.getClass().getName());
        }
        return responseCode;
    }

    /**
     * Same rules as the bundle variant, but the code is read from the intent's extras.
     */
    private int getResponseCodeFromIntent(Intent intent) throws ResponseCodeException {
        Object responseCodeObj = intent.getExtras().get("RESPONSE_CODE");
        int responseCode;
        if (responseCodeObj == null) {
            L.d("Intent with no response code, assuming OK (known issue)");
            responseCode = 0;
        } else if (responseCodeObj instanceof Integer) {
            responseCode = (Integer)responseCodeObj;
        } else if (responseCodeObj instanceof Long) {
            responseCode = (int)(long)(Long)responseCodeObj;
        } else {
            throw new ResponseCodeException("getResponseCodeFromIntent() Unexpected type for intent response code: "
                    + responseCodeObj.getClass().getName());
        }
        return responseCode;
    }

    @Override
    public boolean startPurchase(Activity resultRecever, String itemId) {
        // The first call keeps the constructor's session ID; each later call starts a new one, so
        // all reports of one attempt share an ID.
        if (mIsFirstPurchase) {
            mIsFirstPurchase = false;
        } else {
            // Reset session ID
            mSessionUuid = UUID.randomUUID();
        }
        if (L.isEnabled())
            L.d("startPurchase() of " + itemId);
        if (mService == null) {
            L.d("Tried to make purchase when service wasn't initialized");
            reportAnalytics("startPurchase/Failed/itemId=%s/billingServiceNotInitialized", itemId);
            return false;
        }
        if (!isBillingSupported()) {
            reportAnalytics("startPurchase/Failed/itemId=%s/billingNotSupported", itemId);
            return false;
        }

        Bundle buyIntentBundle;
        try {
            buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), itemId, "inapp", "");
        } catch (RemoteException e) {
            reportError(e, "Failed getting buyIntentBundle!");
            return false;
        }

        int responseCode;
        try {
            responseCode = getResponseCodeFromBundle(buyIntentBundle);
        } catch (ResponseCodeException e) {
            // The message is passed as an argument to "%s" rather than used as the format, so any
            // percent signs in it are printed literally.
            reportError(e, "%s", e.getMessage());
            return false;
        }
        reportAnalytics("startPurchase/getBuyIntent/" + responseCodeToString(responseCode));
        // Any non-zero code, such as 7 for an item already owned, ends the attempt here; the code
        // is visible only in the analytics report above.
        if (responseCode != 0)
            return false;

        PendingIntent purchasePendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        if (purchasePendingIntent != null) {
            try {
                // Stored only once a launchable intent exists, so a failed request leaves the
                // previous item ID in place for results and logs.
                mLastRequestedItemId = itemId;
                // 4097 is the request code the hosting activity must match before forwarding its
                // result here; the three zeros are the fill-in intent flag mask, flag values and
                // extra flags.
                resultRecever.startIntentSenderForResult(purchasePendingIntent.getIntentSender(), 4097,
                        new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(), Integer.valueOf(0)
                                .intValue());
                reportAnalytics("startPurchase/startedGooglePlay");
                return true;
            } catch (IntentSender.SendIntentException e) {
                reportError(e, "Error starting Google Play");
            }
        } else {
            if (L.isEnabled())
                L.e("Cannot get PendingIntent for in-app billing, are you running on an emulator or cyanogen mod rom?");
        }
        return false;
    }

    @Override
    public BillingPurchaseResult onGooglePlayActivityResult(int resultCode, Intent data) {
        reportAnalytics(
                "onGooglePlayActivityResult/beforeParsingResult/itemId=%s/activityRequestCode=%d/activityResultCode=%d/dataIsNull=%b",
                mLastRequestedItemId, 4097, resultCode, data == null);
        if (data == null) {
            reportError(null, "Null data in activity result (in app billing bug?)");
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Canceled);
        }

        int responseCode;
        try {
            responseCode = getResponseCodeFromIntent(data);
        } catch (ResponseCodeException e) {
            reportError(e, "%s", e.getMessage());
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
        }
        final String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        final String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        reportAnalytics(
                "onGooglePlayActivityResult/itemId=%s/responseCode=%s/activityResultCode=%d/purchaseData=%b/dataSig=%b",
                mLastRequestedItemId, responseCodeToString(responseCode), resultCode, purchaseData != null,
                dataSignature != null);
        if (responseCode == 6 || responseCode == 5 || responseCode == 3 || responseCode == 4 || responseCode == 8) {
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
        } else if (responseCode == 7) {
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.AlreadyPurchased);
        } else if (responseCode == 1) {
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Canceled);
        } else if (purchaseData != null && dataSignature != null) {
            // Success needs both the activity result and the response code to be OK.
            // RESULT_CANCELED with data still maps to Canceled. Any other pairing is Failed.
            if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                if (L.isEnabled())
                    L.d("Successful return code from purchase activity.");

                // Verification runs before parsing and consuming, so an item whose signature does
                // not verify is neither consumed nor reported as a success.
                if (!verifyPurchaseSignature(purchaseData, dataSignature)) {
                    reportError(null, "Purchase signature verification failed.");
                    reportAnalytics("onGooglePlayActivityResult/signatureVerificationFailed/itemId=%s",
                            mLastRequestedItemId);
                    return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
                }

                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    // getString throws JSONException when a key is absent, which returns Failed
                    // before any consume is queued.
                    final String itemId = jo.getString("productId");
                    final String itemToken = jo.getString("purchaseToken");
                    if (L.isEnabled())
                        L.d("Purchased data received for item %s, %s", itemId, purchaseData);

                    // Consume the item asynchronously
                    mItemsConsumer.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Remove item to make sure it doesn't count as
                                // "owned"
                                mService.consumePurchase(3, mContext.getPackageName(), itemToken);
                                reportAnalytics("onGooglePlayActivityResult/consumePurchase/itemToken=%s/itemId=%s",
                                        itemToken, itemId);
                            } catch (RemoteException e) {
                                reportError(e, "Failure in consuming item %s with token %s", itemId, itemToken);
                            }
                        }
                    });

                    return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Success);
                } catch (JSONException e) {
                    reportError(e, "Failed to parse purchase data (%s).", purchaseData);
                    return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Canceled);
            } else {
                return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
            }
        } else {
            return new BillingPurchaseResult(mLastRequestedItemId, BillingPurchaseResult.PurchaseState.Failed);
        }
    }

    /**
     * The page text and args go through AndroidUtils.usFormat, then connectivity, roaming and the
     * session ID are appended, so every page for one purchase attempt shares a suffix.
     */
    private void reportAnalytics(String page, Object... args) {
        GoogleAnalytics.reportGameAnalyticsPageView("BillingV3Flow/" + AndroidUtils.usFormat(page, args)
                + "/isConnected=" + AndroidUtils.isConnected(mContext) + "/isRoaming="
                + AndroidUtils.isRoaming(mContext) + "/v3SessionId=" + mSessionUuid.toString());
    }

    /**
     * Returns false when the key, data or signature is missing or when decoding or verifying
     * throws. The key is a Base64 X.509 RSA public key, and the Base64 signature is checked with
     * SHA1withRSA over the UTF-8 bytes of the purchase JSON.
     */
    private boolean verifyPurchaseSignature(String signedData, String signature) {
        if (mPublicKey == null || mPublicKey.length() == 0 || signedData == null || signature == null)
            return false;
        try {
            byte[] keyBytes = Base64.decode(mPublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            reportError(e, "Failed verifying purchase signature");
            return false;
        }
    }

    /**
     * For example 7 yields "BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED" and 2 yields
     * "UNKNOWN_RESPONSE_CODE (2)".
     */
    private static String responseCodeToString(int responseCode) {
        return sResponseCodesToStringsMap.get(responseCode) != null ? sResponseCodesToStringsMap.get(responseCode)
                : "UNKNOWN_RESPONSE_CODE (" + responseCode + ")";
    }

    /**
     * fmt is appended after a prefix holding the session ID and last item ID, and args fill the
     * placeholders in fmt; a null exception logs the message without a throwable.
     */
    private void reportError(Exception e, String fmt, Object... args) {
        if (e == null)
            Ln.e("InAppBillingError (v3SessionId = " + mSessionUuid + ", itemId = " + mLastRequestedItemId + ") "
                    + fmt, args);
        else
            Ln.e(e, "InAppBillingError (v3SessionId = " + mSessionUuid + ", itemId = " + mLastRequestedItemId + ") "
                    + fmt, args);
    }
}
