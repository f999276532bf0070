/*
 * Static helper that passes the flag straight to the platform
 * BigPictureStyle.showBigPictureWhenCollapsed method.
 */
package unnamed;

import android.app.Notification;

public final class NotificationStyleCompat {

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }
}
