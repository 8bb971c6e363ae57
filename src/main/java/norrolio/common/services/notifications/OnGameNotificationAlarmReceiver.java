/*
 * Handles the game notification alarm broadcast. When notifications are enabled, it shows an
 * in-game notification built from the broadcast's extras if the Intent has the
 * "in_game_notification" category, and otherwise asks the notifications manager to show its
 * notifications. When notifications are disabled, it cancels sync and shows nothing.
 */
package norrolio.common.services.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import norrolio.common.services.sync.SyncService;
import norrolio.common.utils.L;
import norrolio.common.utils.MoDi;

public class OnGameNotificationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if(L.isEnabled()) {
            L.d("OnGameNotificationAlarmReceiver received!");
        }
        final SyncService syncService = MoDi.getInjector(context).getInstance(SyncService.class);
        final GameNotificationsManager mgr = MoDi.getInjector(context).getInstance(GameNotificationsManager.class);
        if(mgr.getNotificationsEnabled()) {
            if(intent.getCategories() != null && intent.getCategories().contains("in_game_notification")) {
                handleInGameNotification(context, intent);
            } else {
                mgr.showNotifications();
            }
        } else {
            // With notifications switched off, the alarm only cancels sync.
            syncService.cancelSync();
        }
    }

    private void handleInGameNotification(final Context context, final Intent intent) {
        // Builds a notification that targets this app itself, with the single condition
        // "installed" and the single action "launch_game". The extras supply title, text and id,
        // and a missing removeOnLaunch extra reads as false. No promotion URL, icon or URL is set.
        Bundle extras = intent.getExtras();
        String title = extras.getString("title");
        String text = extras.getString("text");
        String id = extras.getString("id");
        boolean removeOnLaunch = extras.getBoolean("removeOnLaunch");
        List<String> packages = new ArrayList<String>();
        packages.add(context.getPackageName());
        List<String> conditions = new ArrayList<String>();
        conditions.add("installed");
        List<String> actions = new ArrayList<String>();
        actions.add("launch_game");
        GameNotification notification = new GameNotification(title, text, packages, conditions, actions, null, null, null, id, removeOnLaunch);
        GameNotificationsManager mgr = MoDi.getInjector(context).getInstance(GameNotificationsManager.class);
        mgr.displayNotification(notification);
    }
}
