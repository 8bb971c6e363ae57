/*
 * Callback interface through which a purchase outcome arrives as one BillingPurchaseResult.
 */
package norrolio.common.billing;

public interface AmazonBillingResultListener {

    void onBillingResult(BillingPurchaseResult result);
}
