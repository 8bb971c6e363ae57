/*
 * Drives the in-game notification alarm receiver directly and checks how shown notifications react
 * to the SDK's state. setUp starts the SDK against the bare test application, which schedules an
 * alarm, and keeps the notification manager's shadow in mShown, which every assertion reads. The
 * test shows two notifications, then marks the game running, which removes the one flagged
 * removeOnLaunch; it then turns notifications off, after which a further alarm shows nothing and
 * the scheduled alarm is gone.
 */
package norrolio.common.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import norrolio.common.PlayscapeSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameNotificationsTest {

    private Application mApp;
    private ShadowNotificationManager mShown;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        PlayscapeSdk.Settings settings = new PlayscapeSdk.Settings();
        settings.billingPublicKey = "";
        // The SDK must be started before any alarm is delivered or the game is marked running; the
        // assertion that an alarm is scheduled relies on this start.
        PlayscapeSdk.getLifecycleListener().onApplicationStart(mApp, settings);
        mShown = shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Calls onReceive on a fresh receiver on this thread rather than broadcasting, so the
     * notification is shown by the time it returns; the title doubles as the id, and the two calls
     * below each add a notification.
     */
    private void alarm(String title, boolean removeOnLaunch) {
        Intent alarm = new Intent(mApp, OnGameNotificationAlarmReceiver.class).addCategory("in_game_notification")
                .putExtra("title", title).putExtra("text", "Come back").putExtra("id", title)
                .putExtra("removeOnLaunch", removeOnLaunch);
        new OnGameNotificationAlarmReceiver().onReceive(mApp, alarm);
    }

    @Test
    public void theOneMarkedRemoveOnLaunchGoesWhenTheGameRunsAndMutedAlarmsAreCancelled() {
        alarm("Energy full", false);
        alarm("Daily gift", true);
        assertEquals(2, mShown.size());
        PlayscapeSdk.setGameRunning(true);
        // Only "Daily gift" carried removeOnLaunch true, so one notification is left.
        assertEquals(1, mShown.size());
        assertEquals("Energy full", mShown.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // Muted: nothing is shown and the alarm set at application start is cancelled.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        assertNotNull(alarms.peekNextScheduledAlarm());
        PlayscapeSdk.getNotificationsManager().setNotificationsEnabled(false);
        alarm("Muted", false);
        assertEquals(1, mShown.size());
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
