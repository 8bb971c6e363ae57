/*
 * Sends one-time initialization tags to the push service from a background IntentService, holding
 * a wake lock while it works. The tags are a RandomID derived from the user id and a
 * LastNotificationReceived of zero. They are sent only when the user id is known and no RandomID
 * is stored yet.
 */
package norrolio.common.services.notifications;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.arellomobile.android.push.PushManager;
import com.arellomobile.android.push.exception.PushWooshException;

import java.util.HashMap;
import java.util.Map;

import norrolio.common.MonitoredWakeLock;
import norrolio.common.PlayscapeSdk;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.Ln;

public class PushWooshRegistrationService extends IntentService {
    public PushWooshRegistrationService() {
        super("PushWooshRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The lock is released in finally, so a failure while sending does not leave it held.
        final MonitoredWakeLock wakeLock = new MonitoredWakeLock(this, "PushWooshRegistrationService");
        wakeLock.acquire();
        try {
            sendInitializationTags(getApplicationContext());
        } finally {
            wakeLock.release();
        }
    }

    private void sendInitializationTags(final Context context) {

        //store some ids
        final String currGUID = PlayscapeSdk.getAccountService().getClientUserId().getUserId();

        final FilePref appPref = PlayscapeSdk.getAppPref();
        int randomId = appPref.getInt("RandomID", 0);

        // A stored value of 0 marks that no id exists yet; generated ids add one after the modulo,
        // so a non-negative hash never yields 0.
        if (currGUID != null && randomId == 0) {
            Map<String, Object> tags = new HashMap<String, Object>();

            randomId = generateRandomId(currGUID);

            tags.put("RandomID", randomId);
            tags.put("LastNotificationReceived", 0);
            if (Ln.isVerboseEnabled()) {
                Ln.v("Sending RandomID Tag to PushWoosh: " + randomId);
                Ln.v("Sending LastNotificationReceived Tag to PushWoosh: " + 0);
            }

            try {
                PushManager.sendTagsFromBG(context, tags);
                // The id is stored only after the tags are sent, so a failed send is tried again
                // on the next run.
                appPref.edit().putInt("RandomID", randomId).commit();
            } catch (PushWooshException e) {
                Ln.e(e, "***PushWoosh Exception occurred when trying to send RandomID Tag to PushWoosh");
            }
        }
    }

    private int generateRandomId(final String guid) {
        // Takes the GUID's string hash, passes it through AndroidUtils.abs, takes it modulo 100
        // and adds one. For a non-negative result from abs, the id lies in 1..100; for example, a
        // hash of -250 gives 250 % 100 + 1 = 51. The same GUID always maps to the same id.
        return (AndroidUtils.abs(guid.hashCode()) % 100) + 1;
    }
}
