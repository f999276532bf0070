/*
 * Wraps the system NotificationManager taken from a Context, with static helpers reporting whether
 * notifications are enabled and the manager's current importance level.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {
    public final NotificationManager manager;

    static {
        new HashSet();
    }

    public NotificationHelper2(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static final class NotificationApi {
        public static boolean isEnabled(NotificationManager notificationManager) {
            // Both helpers take the manager as a parameter, so they work on any
            // NotificationManager; both platform calls need API level 24 or later.
            return notificationManager.areNotificationsEnabled();
        }

        public static int importanceOf(NotificationManager notificationManager) {
            return notificationManager.getImportance();
        }
    }
}
