/*
 * Tests PlayscapeSdk start-up and its catalog service. After setUp starts the SDK with an empty
 * billing key, one test drives init to each of its four results by rebinding IAccountService in
 * the MoDi injector. The default service succeeds, a service whose constructor sleeps either times
 * out or is interrupted by game exit, and one whose constructor throws fails. The other test
 * checks which launch intents yield a target intent.
 */
package norrolio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import norrolio.common.PlayscapeSdk.PlayscapeInitResult;
import norrolio.common.services.account.IAccountService;
import norrolio.common.services.catalog.ICatalogService;
import norrolio.common.services.sync.SyncAdapterProvider.SyncAdapterCategory;
import norrolio.common.utils.Inject;
import norrolio.common.utils.MoDi;
import norrolio.gameconsole.activities.GamePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayscapeSdkTest {

    private Application mApp;

    /**
     * Base for the account doubles, answering its queries with null or false so that only
     * construction matters.
     */
    public abstract static class AccountServiceDouble implements IAccountService {
        public Version getLatestGameVersion() { return null; }
        public boolean isUpdateMandatory() { return false; }
        public void setAllCloudVariables(Map<String, Float> variables) { }
        public Map<String, Float> getAllCloudVariables() { return null; }
        public ClientUserId getClientUserId() { return null; }
    }

    /** An account server that never answers, until interrupted. */
    public static class SilentAccountService extends AccountServiceDouble {
        /**
         * Construction blocks for a minute, so init waits on it until it times out or is
         * interrupted.
         */
        @Inject
        public SilentAccountService() throws InterruptedException {
            Thread.sleep(60000);
        }
    }

    /** An account server that fails. */
    public static class BrokenAccountService extends AccountServiceDouble {
        /**
         * Construction itself throws, so resolving the service fails.
         */
        @Inject
        public BrokenAccountService() {
            throw new IllegalStateException("server error");
        }
    }

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        PlayscapeSdk.Settings settings = new PlayscapeSdk.Settings();
        settings.billingPublicKey = "";
        PlayscapeSdk.getLifecycleListener().onApplicationStart(mApp, settings);
    }

    /**
     * Waits at most five seconds for the future, so a hung init fails the test instead of blocking
     * it; Notifications is the only sync category asked for.
     */
    private PlayscapeInitResult init(int timeoutMs) throws Exception {
        Future<PlayscapeInitResult> future = PlayscapeSdk.init(mApp, timeoutMs,
                Collections.singletonList(SyncAdapterCategory.Notifications));
        return future.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void initEndsInEachResult() throws Exception {
        assertEquals(PlayscapeInitResult.SUCCESS, init(5000));
        assertTrue(PlayscapeSdk.isBootstrapped());
        assertFalse(PlayscapeSdk.isInitTimedOut());

        MoDi.getInjector(mApp).bind(IAccountService.class, SilentAccountService.class);
        long start = System.currentTimeMillis();
        // The 300 ms timeout ends init long before the 60 s constructor finishes, and it sets the
        // timed-out flag.
        assertEquals(PlayscapeInitResult.TIMEOUT, init(300));
        assertTrue(System.currentTimeMillis() - start < 3000);
        assertTrue(PlayscapeSdk.isInitTimedOut());

        // With the silent service still bound and a 60 s timeout, only onGameExit can end this
        // init; it gives INTERRUPTED and clears the timed-out flag.
        Future<PlayscapeInitResult> pending = PlayscapeSdk.init(mApp, 60000, Collections.<SyncAdapterCategory>emptyList());
        PlayscapeSdk.getLifecycleListener().onGameExit();
        assertEquals(PlayscapeInitResult.INTERRUPTED, pending.get(5, TimeUnit.SECONDS));
        assertFalse(PlayscapeSdk.isInitTimedOut());

        MoDi.getInjector(mApp).bind(IAccountService.class, BrokenAccountService.class);
        assertEquals(PlayscapeInitResult.FAILURE, init(5000));
    }

    @Test
    public void launchIntentTargetOnlyNamesTheConsoleScreens() {
        ICatalogService catalog = PlayscapeSdk.getCatalogService();
        Intent launch = new Intent().putExtra("target.activity", GamePageActivity.class.getName())
                .putExtra("launchEvent", "fromNotification");
        // The target.activity extra names the screen to open, and the rebuilt intent keeps the
        // other extras.
        Intent target = catalog.getTargetIntentFromLaunchIntent(launch);
        assertEquals(GamePageActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("fromNotification", target.getStringExtra("launchEvent"));

        // A class outside the console screens, or no target at all, gives null.
        assertNull(catalog.getTargetIntentFromLaunchIntent(new Intent().putExtra("target.activity", "java.lang.Thread")));
        assertNull(catalog.getTargetIntentFromLaunchIntent(new Intent()));
    }
}
