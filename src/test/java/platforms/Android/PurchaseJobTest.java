package platforms.Android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;

/**
 * Job 18 on Google Play: the game's purchase goes to the store, whose answer comes back through
 * the activity result to PurchaseDoneEventHandler on the game loop. The store stand-in refuses
 * (BILLING_UNAVAILABLE); then the Play screen opens and its user backs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest {
    private static boolean seen(String page) {
        return GoogleAnalyticsTracker.getInstance().getPageViews().contains("game_Android/" + page);
    }

    @Test
    public void purchaseResultsReachTheGame() {
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));

        Actions.purchase("dna_250");
        assertTrue(host.runUntil(() -> seen("dna_250/BuyProductResult/Failed"), 10000));

        // The Play screen opens (the test stands in for it) and its user cancels it.
        Bundle buy = new Bundle();
        // A response code of 0 means the store accepted the request and sends a buy intent.
        buy.putInt("RESPONSE_CODE", 0);
        buy.putParcelable("BUY_INTENT", PendingIntent.getActivity(host.activity, 0, new Intent("play.buy"),
                PendingIntent.FLAG_IMMUTABLE));
        IInAppBillingService.Stub.setBuyAnswer(buy);
        Actions.purchase("dna_550");
        // The purchase launches the buy intent at once, so the request can be read right away.
        ShadowActivity.IntentSenderRequest request = shadowOf(host.activity).getLastIntentSenderRequest();
        // Cleared so that the answer does not carry over into later purchases.
        IInAppBillingService.Stub.setBuyAnswer(null);
        assertTrue(request.requestCode == 4097);
        // The result must come back under the request code the activity used; response code 1 is
        // the user's cancel.
        host.activity.onActivityResult(4097, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertTrue(host.runUntil(() -> seen("dna_550/BuyProductResult/Cancelled"), 10000));
    }
}
