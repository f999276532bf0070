/*
 * Passes a permission result on to the caller's callback for calendar access. A grant is forwarded
 * as is. A denial first shows the user a calendar-specific message and then reports the denial. If
 * the callback is null, both paths do nothing and no message is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.rd.sonae.zubiarte.R;

public final class CalendarPermissionCallback implements PermissionHelper.PermissionListener {
    public final PermissionHelper.PermissionCallback callback;
    public final Context context;
    public final Activity activity;

    @Override
    public final void onPermissionDenied(String permission, boolean permanent) {
        PermissionHelper.PermissionCallback callback = this.callback;
        if (callback == null) {
            return;
        }

        Context ctx = this.context;
        // A non-permanent denial shows the calendar title and explanation text. A permanent denial
        // instead shows the denied message, which needs the activity as well as the context.
        if (!permanent) {
            AnalyticsHelper.showMessage(ctx, R.string.permission_calendar_title, R.string.permission_calendar_text);
        } else {
            AnalyticsHelper.showPermissionDenied(this.activity, ctx, R.string.permission_calendar_denied);
        }
        callback.onDenied();
    }

    public CalendarPermissionCallback(PermissionHelper.PermissionCallback callback, Context context, FragmentActivity activity) {
        this.callback = callback;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted() {
        PermissionHelper.PermissionCallback callback = this.callback;
        if (callback != null) {
            callback.onGranted();
        }
    }
}
