package norrolio.common.services.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.arellomobile.android.push.PushManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import platforms.Android.LorlaTro_2;

/**
 * Job 22 in the game's application: its launch registers for push and sends the tags; a push
 * message (through the cloud-messaging receiver and the push intent service) and the in-game
 * alarm each show a notification; a click on the push one opens the game.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    /** Waits (the push service runs on its own thread) for the notification titled so. */
    private static Notification shown(ShadowNotificationManager manager, String title) throws Exception {
        // Up to 500 polls 10 ms apart, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            for (Notification notification : manager.getAllNotifications()) {
                if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                    return notification;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void pushAndAlarmShowNotificationsThatOpenTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // The launch starts the registration service, which sends the RandomID tag.
        Robolectric.buildActivity(LorlaTro_2.class).create();
        Intent registration = shadowOf(app).getNextStartedService();
        while (registration.getComponent() == null) { // the billing service's bind comes first
            registration = shadowOf(app).getNextStartedService();
        }
        assertEquals(PushWooshRegistrationService.class.getName(), registration.getComponent().getClassName());
        // onHandleIntent is called directly on this thread, so the tags are sent before the next
        // line reads them.
        Robolectric.buildService(PushWooshRegistrationService.class, registration).create().get().onHandleIntent(registration);
        Map<String, Object> tags = PushManager.getSentTags().get(0);
        int randomId = (Integer) tags.get("RandomID");
        // RandomID varies from run to run, so only its range, 1 to 100 inclusive, is checked.
        assertTrue(randomId >= 1 && randomId <= 100);

        // A push message.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("title", "New levels")
                .putExtra("u", "{\"action\":\"launch_game\",\"custom\":\"\",\"promotedPackageName\":\"\",\"notificationId\":\"7\",\"title\":\"Game\"}");
        // The receiver only starts the intent service. The notification comes once that service
        // handles the start command.
        new PushWooshBroadcastReceiver().onReceive(app, message);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PushWooshIntentService.class.getName(), service.getComponent().getClassName());
        // The service shows the notification from its own thread, so shown() polls for it.
        Robolectric.buildService(PushWooshIntentService.class, service).create().startCommand(0, 1);
        // The title comes from the "u" payload's title. The intent's own title extra becomes the
        // text.
        Notification push = shown(shown, "Game");
        assertEquals("New levels", push.extras.getString(Notification.EXTRA_TEXT));
        // The payload's notificationId "7" comes back as the integer tag LastNotificationId, the
        // second tag set after RandomID.
        assertEquals(7, PushManager.getSentTags().get(1).get("LastNotificationId"));

        // Its click opens the game.
        Intent click = shadowOf(push.contentIntent).getSavedIntent();
        // The proxy activity turns the click into a start of the game's launcher activity.
        NotificationProxyActivity proxy = Robolectric.buildActivity(NotificationProxyActivity.class, click).create().get();
        Intent game = shadowOf(proxy).getNextStartedActivity();
        assertEquals(LorlaTro_2.class.getName(), game.getComponent().getClassName());

        // The in-game notification alarm.
        app.sendBroadcast(new Intent(app, OnGameNotificationAlarmReceiver.class).addCategory("in_game_notification")
                .putExtra("title", "Come back").putExtra("text", "Your energy is full").putExtra("id", "energy"));
        // sendBroadcast delivers on the main looper, so the looper must be idled before the
        // notification can appear.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Your energy is full", shown(shown, "Come back").extras.getString(Notification.EXTRA_TEXT));
    }
}
