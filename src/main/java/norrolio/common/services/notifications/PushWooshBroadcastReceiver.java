/*
 * Routes push messages that reach the GCM broadcast receiver to PushWooshIntentService for
 * handling.
 */
package norrolio.common.services.notifications;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class PushWooshBroadcastReceiver extends GCMBroadcastReceiver {

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return PushWooshIntentService.class.getName();
    }
}
