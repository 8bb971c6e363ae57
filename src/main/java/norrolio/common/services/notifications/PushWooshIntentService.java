package norrolio.common.services.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.arellomobile.android.push.PushGCMIntentService;
import com.arellomobile.android.push.PushManager;
import com.arellomobile.android.push.exception.PushWooshException;
import com.arellomobile.android.push.utils.GeneralUtils;
import com.arellomobile.android.push.utils.PreferenceUtils;
import com.arellomobile.android.push.utils.notification.NotificationFactory;
import com.arellomobile.android.push.utils.notification.SimpleNotificationFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import norrolio.common.analytics.GoogleAnalytics;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;
import norrolio.common.utils.MoDi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an incoming push message into a system notification. generateNotification reads the title,
 * an optional JSON payload and an icon name from the message extras, then builds an Intent for the
 * notifications manager's proxy activity carrying the chosen action and its target. It reports a
 * displayed page view, posts the notification, and finally sends the receive hour, notification id
 * and displayed version back as push tags. The payload decides whether a tap opens a URL, a market
 * listing or a game, with launching a game as the fallback.
 */
public class PushWooshIntentService extends PushGCMIntentService {

    private Handler mHandler;

    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.i("GCMIntentService", "Received message");
        generateNotification(context, intent, mHandler);
    }

    private static void generateNotification(Context context, Intent intent, Handler handler) {

        // Extract the payload from the message
        Bundle extras = intent.getExtras();

        // A message without extras produces no notification and sends no tags.
        if (extras != null) {

            final GameNotificationsManager mgr = MoDi.getInjector(context).getInstance(GameNotificationsManager.class);
            // Records whether the app was in the foreground; the flag travels with the extras into
            // the notification factory and into the "pushBundle" extra.
            extras.putBoolean("foregroud", GeneralUtils.isAppOnForeground(context));

            // generate notification
            String content = (String) extras.get("title");
            // The message's "title" extra becomes the notification body text, while the shown
            // title and ticker come from the JSON payload.
            String jsonString = (String) extras.get("u");
            String rawImage = (String) extras.get("i");
            String title = null;

            String actionToUse = null;
            String customActionValue = null;
            String promotedPackageName = null;
            String notificationId = null;
            int notificationIdInt = 0;

            // if jsonString != null then parse and extract additional content
            if (jsonString != null) {
                try {
                    // The fields are read in a fixed order, and each get throws JSONException when
                    // its key is missing. A failure therefore keeps every earlier value and leaves
                    // the later ones at their defaults. For example, a payload with action and
                    // custom but no promotedPackageName keeps the action, but the title stays null
                    // and the id stays 0. A non-numeric notificationId likewise leaves the title
                    // null.
                    JSONObject jsonObject = new JSONObject(jsonString);
                    actionToUse = (String) jsonObject.get("action");

                    customActionValue = (String) jsonObject.get("custom");

                    promotedPackageName = (String) jsonObject.get("promotedPackageName");
                    notificationId = (String) jsonObject.get("notificationId");
                    notificationIdInt = Integer.parseInt(notificationId);
                    // Take the title from the PW msg
                    title = (String) jsonObject.get("title");
                } catch (NumberFormatException e) {
                    Ln.e(e, "***PushWoosh Exception occurred when trying to parse integer from the 'notificationId' field");
                } catch (JSONException e) {
                    Ln.e(e, "***PushWoosh Exception occurred when trying to parse the JSON custom data element from PushWoosh Notification");
                }
            }

            //prepare inner notification intent
            Intent resultIntent = mgr.createProxyActivityIntent();
            // NEW_TASK and CLEAR_TOP start the proxy activity in its own task from this service
            // context and bring an existing instance forward instead of stacking a new one.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The whole message bundle goes along so the proxy activity can read the raw payload.
            resultIntent.putExtra("pushBundle", extras);

            //pick the action and its target from the custom payload, launching the game by default
            if (customActionValue != null && "open_url".equals(actionToUse)) {
                // An action counts only when a custom value is also present. "open_url" passes the
                // value as the URL, "market" passes it as the package name plus the numeric id,
                // and "launch_game" passes it as the package name. Any other action, or a missing
                // custom value, falls back to "launch_game" with an empty package name.
                actionToUse = "open_url";
                resultIntent.putExtra("notification.url", customActionValue);
            } else if (customActionValue != null && "market".equals(actionToUse)) {
                actionToUse = "market";
                resultIntent.putExtra("notification.package.name", customActionValue);
                resultIntent.putExtra("pushwoosh.notification.id", notificationIdInt);
            } else if (customActionValue != null && "launch_game".equals(actionToUse)) {
                actionToUse = "launch_game";
                resultIntent.putExtra("notification.package.name", customActionValue);
            } else {
                actionToUse = "launch_game";
                resultIntent.putExtra("notification.package.name", "");
            }
            resultIntent.putExtra("notification.action", actionToUse);

            //set iconName
            int now = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
            // Whole hours since the epoch; for example, 7,200,000 ms divided by 1000, 60 and 60
            // gives 2.
            String iconName = null;

            final StringBuilder iconFullName = new StringBuilder();
            // An image name "Star" becomes "notify_star". The new name replaces the "i" extra only
            // if a drawable with that name exists in this app; otherwise the original extra is
            // left unchanged and the fallback is logged.
            if (rawImage != null) {
                iconFullName.append("notify_");
                iconFullName.append(rawImage.toLowerCase(Locale.US));

                //check if resource really exists
                final int iconId = context.getResources().getIdentifier(iconFullName.toString(), "drawable", context.getPackageName());
                if (iconId == 0) {
                    if (L.isEnabled()) {
                        L.d("Cannot find notifications icon %s. Reverting to default.", rawImage);
                    }
                } else {
                    iconName = iconFullName.toString();
                    //set correct notification image name
                    extras.putString("i", iconName);
                }
            }

            // Both analytics paths use the same segments. With no image, the default action and no
            // id, the clicked path reads like "/notification_clicked/<shortened
            // package>/default/launch_game/0/PW". The displayed page is reported now, while the
            // clicked page only travels in the Intent for use on tap.
            String notificationClickedGoogleAnalyticsPage = AndroidUtils.usFormat("/notification_clicked/%s/%s/%s/%d/%s", AndroidUtils.getShortenedPackageName(promotedPackageName), rawImage != null ? rawImage : "default", actionToUse, notificationIdInt, "PW");
            resultIntent.putExtra("notification.clicked.analytic", notificationClickedGoogleAnalyticsPage);

            String notificationDisplayedGoogleAnalyticsPage = AndroidUtils.usFormat("/notification_displayed/%s/%s/%s/%d/%s", AndroidUtils.getShortenedPackageName(promotedPackageName), rawImage != null ? rawImage : "default", actionToUse, notificationIdInt, "PW");
            GoogleAnalytics.reportPlayscapeAnalyticsPageView(notificationDisplayedGoogleAnalyticsPage);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The factory calls run in the order the inline notes give: build the notification,
            // then add sound and vibration, and add the cancel setting last.
            NotificationFactory notificationFactory = new SimpleNotificationFactory(context, extras, title, content, PreferenceUtils.getSoundType(context), PreferenceUtils.getVibrateType(context));

            // generate notification
            notificationFactory.generateNotification();

            // add sound and vibrate if needed
            notificationFactory.addSoundAndVibrate();

            // add cancel after all settings
            notificationFactory.addCancel();

            Notification notification = notificationFactory.getNotification();

            notification.tickerText = title;

            int id = PreferenceUtils.getMessageId(context);

            // In multi mode, each message takes the next stored id, so notifications stack;
            // otherwise the same id is reused and a new notification replaces the previous one.
            // The id is also the PendingIntent request code, so with FLAG_UPDATE_CURRENT a reused
            // id refreshes the extras of the earlier Intent.
            if (PreferenceUtils.getMultiMode(context)) {
                id = id + 1;
                PreferenceUtils.setMessageId(context, id);
            }

            // set inner activity params
            PendingIntent contentIntent = PendingIntent.getActivity(context, id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;

            // send notification
            notificationManager.notify(id, notification);

            //store notification received time and id, sending as tags to PW.
            final int lastOldNotificationVer = mgr.getDisplayedVersionCode();

            // The tags are sent after the notification is posted, so a failed tag send is only
            // logged and the notification stays shown.
            Map<String, Object> tags = new HashMap<String, Object>();
            tags.put("LastNotificationReceived", now);
            tags.put("LastNotificationId", notificationIdInt);
            tags.put("LastOldNotificationVersion", lastOldNotificationVer);

            if (Ln.isVerboseEnabled()) {
                Ln.v("Sending LastNotificationReceived Tag to PushWoosh: " + now);
                Ln.v("Sending LastNotificationId Tag to PushWoosh: " + notificationIdInt);
                Ln.v("Sending LastOldNotificationVersion Tag to PushWoosh: " + lastOldNotificationVer);
            }

            try {
                PushManager.sendTagsFromBG(context.getApplicationContext(), tags);
            } catch (PushWooshException e) {
                Ln.e("***PushWoosh Exception occured when trying to send 'Last notification received' tag");
            }
        }


    }
}
