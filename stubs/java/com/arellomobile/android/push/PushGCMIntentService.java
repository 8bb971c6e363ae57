// Stand-in for the push service client's intent service: each intent it is handed goes to
// onMessage; no network.
package com.arellomobile.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public class PushGCMIntentService extends IntentService {
    public PushGCMIntentService() {
        super("PushGCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    protected void onMessage(Context context, Intent intent) {
    }
}
