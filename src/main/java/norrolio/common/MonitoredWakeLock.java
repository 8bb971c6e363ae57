/*
 * Wraps a system wake lock and, when the static monitoring switch is on, times how long it is
 * held. acquire stamps the start time, and release adds the elapsed time to two totals kept in a
 * "MonitoredPartialWakeLock" FilePref file: one per lock name and one for all locks together.
 * Timing only works when release follows an acquire made while monitoring was on, because release
 * subtracts the stored acquire time. All public methods are synchronized on the instance.
 */
package norrolio.common;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;

/**
 * Simple {@link PowerManager.WakeLock} wrapper which adds additional statistics (how long wake lock was held, total time for all wake locks).
 *
 */
public class MonitoredWakeLock {

    /**
     * Global switch read on every acquire and release; it is off by default, so no timing or file
     * writes happen unless something sets it.
     */
    public static boolean enableMonitoring = false;

    private String mName;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Wall-clock time of the latest monitored acquire; release subtracts it from the current time
     * to get the held duration.
     */
    private long mTimeAcquiredMs = 0;

    /**
     * Created on the first monitored release and reused after that.
     */
    private FilePref mSharedPrefs;
    private Context mContext;

    public MonitoredWakeLock(Context context, String name, int flags) {

        mName = name;
        mContext = context;
        // If the power service is not available, mWakeLock stays null and every method below does
        // nothing.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(flags, mName);
        }
    }

    public MonitoredWakeLock(Context context, String name) {
        // Defaults to a partial wake lock, which keeps the CPU running while the screen may turn
        // off.
        this(context, name, PowerManager.PARTIAL_WAKE_LOCK);
    }

    synchronized public void acquire() {

        if (mWakeLock != null) {

            // A second acquire of a held lock is only logged as an error and still goes ahead.
            if (mWakeLock.isHeld()) {
                Log.e("MonitoredPartialWakeLock",
                        AndroidUtils.usFormat("WakeLock %s acquired AGAIN", mName));
            }
            mWakeLock.acquire();

            if (enableMonitoring) {
                outputAcquireStats();
            }
        }
    }

    private void outputAcquireStats() {
        // Overwrites any earlier stamp, so after a repeated acquire the next release measures only
        // from the latest acquire.
        mTimeAcquiredMs = System.currentTimeMillis();

        Log.d("MonitoredPartialWakeLock",
                AndroidUtils.usFormat("WakeLock %s acquired", mName));
    }

    synchronized public void release() {
        // Releasing a lock that is not held is skipped, so extra release calls have no effect.
        if (mWakeLock != null && mWakeLock.isHeld()) {

            if (enableMonitoring) {
                outputReleaseStats();
            }

            mWakeLock.release();
        }
    }

    private void outputReleaseStats() {
        if (mSharedPrefs == null) {
            mSharedPrefs = new FilePref(mContext, "MonitoredPartialWakeLock");
        }
        // Totals are read back from the file on each release; for example, if 30000 ms is stored
        // for this name and the lock was held 5000 ms, 35000 is stored and the log shows 5 sec and
        // 35 sec.
        long totalTimeHeldMs = mSharedPrefs.getLong(mName, 0L);
        long totalTimeAllWakeLocksHeldMs = mSharedPrefs.getLong("totalTimeAllHeld", 0L);

        FilePref.Editor editor = mSharedPrefs.edit();
        long deltaHeldMs = (System.currentTimeMillis() - mTimeAcquiredMs);

        totalTimeHeldMs += deltaHeldMs;
        editor.putLong(mName, totalTimeHeldMs);
        // The class lock is shared by every instance while the all-locks total is updated.
        synchronized (MonitoredWakeLock.class) {
            totalTimeAllWakeLocksHeldMs += deltaHeldMs;
            editor.putLong("totalTimeAllHeld", totalTimeAllWakeLocksHeldMs);
        }

        Log.d("MonitoredPartialWakeLock",
                AndroidUtils.usFormat(
                        "WakeLock %s held for: %d sec (Total time held: %d sec, All time held: %d sec)",
                        mName, deltaHeldMs / 1000, totalTimeHeldMs / 1000,
                        totalTimeAllWakeLocksHeldMs / 1000));

        // Both updated totals are saved together by this one commit.
        editor.commit();
    }

    /**
     * Has no effect when the underlying lock could not be created.
     */
    synchronized public void setReferenceCounted(boolean value) {
        if (mWakeLock != null) {
            mWakeLock.setReferenceCounted(value);
        }
    }
}
