// Stand-in for the push service client's plain notification: title, text and the drawable named by
// the "i" extra (else the app icon); no network.
package com.arellomobile.android.push.utils.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

public class SimpleNotificationFactory extends NotificationFactory {
    public SimpleNotificationFactory(Context context, Bundle data, String title, String content, boolean sound,
            boolean vibrate) {
        super(context, data, title, content, sound, vibrate);
    }

    @Override
    public void generateNotification() {
        String iconName = mData.getString("i");
        int icon = iconName != null
                ? mContext.getResources().getIdentifier(iconName, "drawable", mContext.getPackageName()) : 0;
        if (icon == 0) {
            icon = mContext.getApplicationInfo().icon;
        }
        mNotification = new Notification.Builder(mContext)
                .setSmallIcon(icon)
                .setContentTitle(mTitle)
                .setContentText(mContent)
                .build();
    }
}
