package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Play services availability (GoogleApiAvailability), in the argument order the common SDK calls it.
 */
public class AvailabilityHelper extends GoogleApiAvailability {
    public static final AvailabilityHelper instance = new AvailabilityHelper();

    public Intent getErrorResolutionIntent(Context context, String trackingSource, int errorCode) {
        return getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /**
     * The served library posts the notification with its own resolution intent.
     */
    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        showErrorNotification(context, errorCode);
    }
}
