// Stand-in for the push service client's notification builder base; no network.
package com.arellomobile.android.push.utils.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

public abstract class NotificationFactory {
    protected final Context mContext;
    protected final Bundle mData;
    protected final String mTitle;
    protected final String mContent;
    private final boolean mSound;
    private final boolean mVibrate;
    protected Notification mNotification;

    protected NotificationFactory(Context context, Bundle data, String title, String content, boolean sound,
            boolean vibrate) {
        mContext = context;
        mData = data;
        mTitle = title;
        mContent = content;
        mSound = sound;
        mVibrate = vibrate;
    }

    /** Builds mNotification. */
    public abstract void generateNotification();

    public void addSoundAndVibrate() {
        if (mSound) {
            mNotification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (mVibrate) {
            mNotification.defaults |= Notification.DEFAULT_VIBRATE;
        }
    }

    public void addCancel() {
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public Notification getNotification() {
        return mNotification;
    }
}
