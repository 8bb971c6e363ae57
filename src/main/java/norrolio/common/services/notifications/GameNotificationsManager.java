/*
 * Fetches notifications with GameNotificationsDownload, filters each by its installed-packages
 * condition, and posts it through the platform NotificationManager with a pending intent to the
 * proxy activity. The enabled flag and the displayed-version counter live in a FilePref file, so
 * they outlast the process; the ids to remove on launch are held only in this object's memory.
 * displayNotification and removeOnLaunchNotifications are synchronized on this object, so the
 * counter and that list change one call at a time; showing does not consult the enabled flag.
 */
package norrolio.common.services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.Inject;
import norrolio.common.utils.L;

/**
 * Shows the game's notifications; a click opens {@link NotificationProxyActivity}, which opens the
 * notification's promotion page if it has one, else carries out its first action. Each shown
 * notification gets the next displayed version code, which is also its notification id.
 */
public class GameNotificationsManager {

    /**
     * Keys in this manager's preference file; the channel id is registered with the platform on
     * Android 8.0 and later.
     */
    private static final String KEY_ENABLED = "notifications.enabled";
    private static final String KEY_DISPLAYED_VERSION = "notifications.displayedVersionCode";
    private static final String CHANNEL_ID = "game_notifications";

    private final Context mContext;
    private final FilePref mPref;
    /**
     * Ids of posted notifications flagged remove-on-launch, in posting order; kept in memory only,
     * so each new manager starts with none.
     */
    private final List<Integer> mRemoveOnLaunchIds = new ArrayList<Integer>();

    @Inject
    public GameNotificationsManager(Context context) {
        mContext = context;
        mPref = new FilePref(context, "norrolio.common.services.notifications");
    }

    public boolean getNotificationsEnabled() {
        // Stored by putBoolean as the text "true" or "false"; a missing key reads as enabled, and
        // any other stored text reads as false.
        return Boolean.parseBoolean(mPref.getString(KEY_ENABLED, "true"));
    }

    public void setNotificationsEnabled(boolean enabled) {
        // commit writes the file before returning; its boolean result is ignored here.
        mPref.edit().putBoolean(KEY_ENABLED, enabled).commit();
    }

    /**
     * 0 until the first notification is shown, so the first id handed out is 1.
     */
    public int getDisplayedVersionCode() {
        return mPref.getInt(KEY_DISPLAYED_VERSION, 0);
    }

    /** Shows the notifications the game server has for this game. */
    public void showNotifications() {
        // Notifications are displayed in the order the download returns them, each one checked on
        // its own.
        for (GameNotification notification : GameNotificationsDownload.download(mContext)) {
            displayNotification(notification);
        }
    }

    /**
     * Shows the notification unless its "installed" condition fails (one of its packages is
     * missing).
     */
    public synchronized void displayNotification(GameNotification notification) {
        // Only the "installed" condition is checked here; every listed package must be installed,
        // so an empty package list passes and other condition strings have no effect.
        if (notification.getConditions().contains("installed")) {
            for (String packageName : notification.getPackageNames()) {
                if (!AndroidUtils.isPackageInstalled(mContext, packageName)) {
                    if (L.isEnabled()) {
                        L.d("Notification %s not shown: %s is not installed", notification.getId(), packageName);
                    }
                    return;
                }
            }
        }
        // The counter is bumped and saved before posting, so each notification gets a fresh id
        // even across restarts; for example a stored 4 gives id 5 and stores 5. The same id is the
        // pending intent's request code, which keeps each notification's extras apart.
        int id = getDisplayedVersionCode() + 1;
        mPref.edit().putInt(KEY_DISPLAYED_VERSION, id).commit();

        Intent intent = createProxyActivityIntent();
        // The proxy is started from a notification, outside any activity, so it needs a new task;
        // CLEAR_TOP closes activities above a proxy already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        List<String> actions = notification.getActions();
        // Only the first action travels; with none the proxy gets "launch_game", which it handles
        // like any unknown action by launching the package.
        intent.putExtra("notification.action", actions.isEmpty() ? "launch_game" : actions.get(0));
        intent.putExtra("notification.url", notification.getUrl());
        intent.putExtra("notification.promotion.url", notification.getPromotionUrl());
        List<String> packages = notification.getPackageNames();
        // An empty string tells the proxy to fall back to its own package.
        intent.putExtra("notification.package.name", packages.isEmpty() ? "" : packages.get(0));

        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Android 8.0 and later require a channel for a notification to appear, so the channel is
        // created before every post; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Game", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        // An app without an icon (0) falls back to the platform's default app icon, since a
        // notification needs a small icon.
        int icon = mContext.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getMessage())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Posting with an id already shown replaces that notification; setAutoCancel removes it
        // when clicked.
        manager.notify(id, builder.build());
        if (notification.getRemoveOnLaunch()) {
            // Only the id is kept, for removeOnLaunchNotifications to cancel later.
            mRemoveOnLaunchIds.add(id);
        }
    }

    /** Removes the shown notifications marked to go when the game launches. */
    public synchronized void removeOnLaunchNotifications() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling an id that is no longer shown does nothing.
        for (int id : mRemoveOnLaunchIds) {
            manager.cancel(id);
        }
        // Cleared after cancelling so a second call finds nothing to remove.
        mRemoveOnLaunchIds.clear();
    }

    public Intent createProxyActivityIntent() {
        // Explicit intent for the proxy activity; displayNotification adds the flags and extras.
        return new Intent(mContext, NotificationProxyActivity.class);
    }
}
