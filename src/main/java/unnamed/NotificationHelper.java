/*
 * Makes the package com.google.android.gms the notification delegate of the given
 * NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationHelper {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
