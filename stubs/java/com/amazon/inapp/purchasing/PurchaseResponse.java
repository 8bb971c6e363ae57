// Stand-in for the app store's answer to a purchase request; no network.
package com.amazon.inapp.purchasing;

public class PurchaseResponse {
    /**
     * Lacks the SDK's INVALID_SKU and ALREADY_ENTITLED statuses.
     */
    public enum PurchaseRequestStatus {
        SUCCESSFUL, FAILED
    }

    private final String mRequestId;
    private final String mUserId;
    private final PurchaseRequestStatus mStatus;
    private final Receipt mReceipt;

    public PurchaseResponse(String requestId, String userId, PurchaseRequestStatus status, Receipt receipt) {
        mRequestId = requestId;
        mUserId = userId;
        mStatus = status;
        mReceipt = receipt;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public String getUserId() {
        return mUserId;
    }

    public PurchaseRequestStatus getPurchaseRequestStatus() {
        return mStatus;
    }

    /** Null unless the purchase succeeded. */
    public Receipt getReceipt() {
        return mReceipt;
    }
}
