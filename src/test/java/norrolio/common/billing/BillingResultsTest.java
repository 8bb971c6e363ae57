/*
 * Tests how the billing classes turn store answers into purchase states. setUp makes a new RSA key
 * pair, gives the SDK its public half as the billing key and keeps the private half to sign
 * purchases, so a Google Play result counts as signed only with that key. The Google Play test
 * feeds onGooglePlayActivityResult result intents of each kind. The Amazon test collects listener
 * results over three purchases while the tester package and the paid flag change.
 */
package norrolio.common.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;

import com.amazon.inapp.purchasing.PurchasingManager;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import norrolio.common.PlayscapeSdk;
import norrolio.common.billing.BillingPurchaseResult.PurchaseState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingResultsTest {

    /**
     * Purchase data that googlePlayResult puts in each intent and that sign covers byte for byte.
     */
    private static final String PURCHASE = "{\"productId\":\"dna_250\",\"purchaseToken\":\"t1\"}";

    private Application mApp;
    private PrivateKey mStoreKey;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        KeyPair store = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        mStoreKey = store.getPrivate();
        PlayscapeSdk.Settings settings = new PlayscapeSdk.Settings();
        settings.billingPublicKey = Base64.encodeToString(store.getPublic().getEncoded(), Base64.NO_WRAP);
        PlayscapeSdk.getLifecycleListener().onApplicationStart(mApp, settings);
        // Runs what start-up queued on the main looper before any test uses billing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * SHA1withRSA over the UTF-8 bytes, encoded as Base64 without line breaks, the form
     * INAPP_DATA_SIGNATURE carries here.
     */
    private String sign(PrivateKey key, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(data.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * RESPONSE_CODE goes in as an int or a String extra, so a String code of 0 can be checked as
     * well.
     */
    private PurchaseState googlePlayResult(int resultCode, Object responseCode, String signature) {
        Intent data = new Intent();
        if (responseCode instanceof Integer) {
            data.putExtra("RESPONSE_CODE", (Integer) responseCode);
        } else {
            data.putExtra("RESPONSE_CODE", (String) responseCode);
        }
        data.putExtra("INAPP_PURCHASE_DATA", PURCHASE).putExtra("INAPP_DATA_SIGNATURE", signature);
        return PlayscapeSdk.getGooglePlayBilling().onGooglePlayActivityResult(resultCode, data).getState();
    }

    @Test
    public void googlePlayResultsMapToStates() throws Exception {
        GooglePlayBilling billing = PlayscapeSdk.getGooglePlayBilling();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The store stand-in answers BILLING_UNAVAILABLE: the purchase can't start.
        assertFalse(billing.startPurchase(activity, "dna_250"));

        String signed = sign(mStoreKey, PURCHASE);
        // Signed by a key unrelated to the billing key, so verification fails.
        String forged = sign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate(), PURCHASE);
        // RESULT_OK with code 0 and a valid signature is the only success; code 1 or a canceled
        // activity gives Canceled, 7 gives AlreadyPurchased, and 6, a String code or a forged
        // signature gives Failed.
        assertEquals(PurchaseState.Success, googlePlayResult(Activity.RESULT_OK, 0, signed));
        assertEquals(PurchaseState.Failed, googlePlayResult(Activity.RESULT_OK, 0, forged));
        assertEquals(PurchaseState.Canceled, googlePlayResult(Activity.RESULT_CANCELED, 0, signed));
        assertEquals(PurchaseState.Canceled, googlePlayResult(Activity.RESULT_OK, 1, signed));
        assertEquals(PurchaseState.AlreadyPurchased, googlePlayResult(Activity.RESULT_OK, 7, signed));
        assertEquals(PurchaseState.Failed, googlePlayResult(Activity.RESULT_OK, 6, signed));
        assertEquals(PurchaseState.Failed, googlePlayResult(Activity.RESULT_OK, "0", signed));
        // A canceled result with no intent at all still maps to Canceled.
        assertEquals(PurchaseState.Canceled, billing.onGooglePlayActivityResult(Activity.RESULT_CANCELED, null).getState());
    }

    @Test
    public void amazonResponsesMapToStates() {
        final List<BillingPurchaseResult> results = new ArrayList<BillingPurchaseResult>();
        // Collects each result in arrival order.
        AmazonBillingResultListener listener = new AmazonBillingResultListener() {
            public void onBillingResult(BillingPurchaseResult result) {
                results.add(result);
            }
        };
        AmazonStoreBilling billing = PlayscapeSdk.getAmazonStoreBilling();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.onActivityStart(activity, listener);
        // After idling, the purchase below, made before the tester package exists, gives the first
        // result, Failed.
        shadowOf(Looper.getMainLooper()).idle();
        // The sandbox store answers, but without its tester app billing is unsupported.
        billing.startPurchase("dna_250");
        PackageInfo tester = new PackageInfo();
        tester.packageName = "com.amazon.mas.test";
        // With the tester package installed and the activity started again, the next purchase
        // comes back Canceled while the paid flag is off.
        shadowOf(mApp.getPackageManager()).installPackage(tester);
        billing.onActivityStart(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();
        billing.startPurchase("dna_250");
        shadowOf(Looper.getMainLooper()).idle();
        // The paid flag is static, so finally clears it for later tests even if the purchase
        // throws.
        PurchasingManager.setPaid(true);
        try {
            billing.startPurchase("dna_250");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            PurchasingManager.setPaid(false);
        }

        assertEquals(3, results.size());
        assertEquals(PurchaseState.Failed, results.get(0).getState());
        assertEquals(PurchaseState.Canceled, results.get(1).getState());
        assertEquals(PurchaseState.Success, results.get(2).getState());
        // The successful result names the purchased item.
        assertEquals("dna_250", results.get(2).getItemId());
    }
}
