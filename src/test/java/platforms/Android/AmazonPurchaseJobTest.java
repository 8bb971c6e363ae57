package platforms.Android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;

/**
 * Job 18 on Amazon: installed by the Amazon store (in its sandbox, with the SDK tester), the
 * game's purchase goes to the store stand-in, which answers unpaid (FAILED, a cancel) through the
 * listener to PurchaseDoneEventHandler on the game loop.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonPurchaseJobTest {
    @Test
    public void purchaseResultReachesTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        // An installer package of the Amazon store sets the game on the Amazon purchase path.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.amazon.venezia");
        PackageInfo tester = new PackageInfo();
        tester.packageName = "com.amazon.mas.test";
        // The installed tester package puts the store in its sandbox.
        shadowOf(app.getPackageManager()).installPackage(tester);
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));

        Actions.purchase("dna_250");
        // The unpaid answer (FAILED) reaches the game as Cancelled.
        assertTrue(host.runUntil(() -> GoogleAnalyticsTracker.getInstance().getPageViews()
                .contains("game_Android/dna_250/BuyProductResult/Cancelled"), 5000));
    }
}
