/*
 * Uses one PendingIntent, built the same way for scheduling and cancelling (request code 0, same
 * receiver class), so cancelSync matches what scheduleSync set and a second scheduleSync replaces
 * the first. The alarm counts elapsed time since boot, not wall-clock time.
 */
package norrolio.common.services.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import norrolio.common.services.notifications.OnGameNotificationAlarmReceiver;
import norrolio.common.utils.Inject;

/**
 * Owns the repeating alarm that wakes {@link OnGameNotificationAlarmReceiver} to sync and show
 * the game's notifications.
 */
public class SyncService {

    private final Context mContext;

    @Inject
    public SyncService(Context context) {
        mContext = context;
    }

    /** Replaces any alarm already set. */
    public void scheduleSync(long firstDelayMs, long periodMs) {
        // ELAPSED_REALTIME does not wake a sleeping device and inexact repeats may be batched;
        // firstDelayMs 60000 with periodMs 3600000 fires about a minute from now, then roughly
        // hourly.
        getAlarmManager().setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + firstDelayMs, periodMs, getAlarmIntent());
    }

    public void cancelSync() {
        getAlarmManager().cancel(getAlarmIntent());
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent getAlarmIntent() {
        return PendingIntent.getBroadcast(mContext, 0, new Intent(mContext, OnGameNotificationAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
