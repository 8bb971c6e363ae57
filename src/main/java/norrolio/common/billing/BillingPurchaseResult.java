/*
 * Immutable value handed to purchase callbacks: an item id and one of four purchase states, both
 * fixed in the constructor and only read afterwards.
 */
package norrolio.common.billing;

public class BillingPurchaseResult {

    public enum PurchaseState {
        Success, Failed, Canceled, AlreadyPurchased
    }

    private final String mItemId;
    private final PurchaseState mState;

    public BillingPurchaseResult(String itemId, PurchaseState state) {
        mItemId = itemId;
        mState = state;
    }

    public String getItemId() {
        return mItemId;
    }

    public PurchaseState getState() {
        return mState;
    }
}
