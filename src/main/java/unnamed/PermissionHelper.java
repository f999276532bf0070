/*
 * Requests groups of Android runtime permissions through Dexter and reduces the combined result to
 * simple callbacks. Every request goes through requestPermissions. It always continues past the
 * rationale prompt. For each report it makes at most one PermissionListener call: granted, or
 * denied naming only the first denied permission. The location and calendar entry points choose
 * the permission set and hand the outcome to separate listener classes. The media entry point
 * builds anonymous listeners that show a rationale or a denied message for each permission, then
 * forward to the caller's PermissionCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rd.sonae.zubiarte.R;

import java.util.Iterator;
import java.util.List;

public final class PermissionHelper {

    /**
     * Chooses the permissions by platform level. API 30 and up asks for fine and coarse location,
     * API 29 for fine and background location, and older versions for fine location alone. Each
     * branch uses its own listener class, which receives this helper, the callback, the context
     * and the activity.
     */
    public final void requestLocationPermissions(final FragmentActivity activity,
            final Context context,
            final PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            requestPermissions(activity, new CoarseLocationPermissionListener(this, callback, context, activity),
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION");
        } else if (Build.VERSION.SDK_INT >= 29) {
            requestPermissions(activity, new BackgroundLocationPermissionListener(this, callback, context, activity),
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else {
            requestPermissions(activity, new FineLocationPermissionListener(this, callback, context, activity),
                    "android.permission.ACCESS_FINE_LOCATION");
        }

    }

    /**
     * On API 33 and up this asks for camera and READ_MEDIA_IMAGES; below that, for camera plus
     * read and write external storage. When callback is null both listeners do nothing, even on
     * denial, so no dialog is shown.
     */
    public static void requestMediaPermissions(Activity activity,
            Context context,
            PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(activity, new PermissionListener() {

                @Override
                public final void onPermissionGranted() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public final void onPermissionDenied(String permissionName,
                        boolean isPermanentlyDenied) {
                    if (callback == null) {
                        return;
                    }
                    // A denial that is not permanent shows a rationale with a title and a text. A
                    // permanent denial calls showPermissionDenied, which also gets the activity. A
                    // name outside the switch shows nothing but still reaches onDenied.
                    switch (permissionName) {
                        case "android.permission.CAMERA":
                            if (!isPermanentlyDenied) {
                                AnalyticsHelper.showPermissionRationale(context,
                                        R.string.permission_camera_title,
                                        R.string.permission_camera_text);
                            } else {
                                AnalyticsHelper.showPermissionDenied(activity, context,
                                        R.string.permission_camera_denied);
                            }
                            break;
                        case "android.permission.READ_MEDIA_IMAGES":
                            if (!isPermanentlyDenied) {
                                AnalyticsHelper.showPermissionRationale(context,
                                        R.string.permission_external_storage_title,
                                        R.string.permission_external_storage_text);
                            } else {
                                AnalyticsHelper.showPermissionDenied(activity, context,
                                        R.string.permission_external_storage_denied);
                            }
                            break;
                        default:
                    }
                    // This runs at most once per request, since requestPermissions reports only
                    // the first denied permission.
                    callback.onDenied();
                }
            }, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        } else {
            requestPermissions(activity, new PermissionListener() {

                @Override
                public final void onPermissionGranted() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public final void onPermissionDenied(String permissionName,
                        boolean isPermanentlyDenied) {
                    if (callback == null) {
                        return;
                    }
                    switch (permissionName) {
                        case "android.permission.CAMERA":
                            if (!isPermanentlyDenied) {
                                AnalyticsHelper.showPermissionRationale(context,
                                        R.string.permission_camera_title,
                                        R.string.permission_camera_text);
                            } else {
                                AnalyticsHelper.showPermissionDenied(activity, context,
                                        R.string.permission_camera_denied);
                            }
                            break;
                        // Read and write storage share one rationale and one denied message, so
                        // whichever of them is reported first gives the same dialog.
                        case "android.permission.READ_EXTERNAL_STORAGE":
                        case "android.permission.WRITE_EXTERNAL_STORAGE":
                            if (!isPermanentlyDenied) {
                                AnalyticsHelper.showPermissionRationale(context,
                                        R.string.permission_external_storage_title,
                                        R.string.permission_external_storage_text);
                            } else {
                                AnalyticsHelper.showPermissionDenied(activity, context,
                                        R.string.permission_external_storage_denied);
                            }
                            break;
                        default:
                    }
                    // As in the API 33 branch, the caller hears only that the request was denied,
                    // not which permission.
                    callback.onDenied();
                }
            }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Asks for read and write calendar access together. The outcome goes to
     * CalendarPermissionCallback, which, unlike the location listeners, is built without a
     * reference to a helper instance.
     */
    public static void requestCalendarPermissions(FragmentActivity activity,
            Context context,
            PermissionCallback callback) {
        requestPermissions(activity, new CalendarPermissionCallback(callback, context, activity),
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR");
    }

    /**
     * Builds a Dexter request for the given permissions on the activity and starts it with check.
     * The result arrives later in onPermissionsChecked, not before this method returns.
     */
    public static void requestPermissions(Activity activity,
            PermissionListener listener,
            String... permissions) {
        Dexter.withActivity(activity).withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions1, PermissionToken token) {
                        // Continuing at once skips any rationale before the system dialog;
                        // rationale and denied messages are left to the listener after the result.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // With every permission granted, the listener gets onPermissionGranted and
                        // nothing else.
                        if (report.areAllPermissionsGranted()) {
                            listener.onPermissionGranted();
                        } else if (!report.getGrantedPermissionResponses().isEmpty()) {
                            // On a partial grant only the first granted response is examined. If
                            // its name contains fine or coarse location, the partial result counts
                            // as granted. Example: on API 30 a user grants coarse but denies fine,
                            // so the granted list holds only coarse and the listener gets
                            // onPermissionGranted.
                            PermissionGrantedResponse grantedPermissionResponse =
                                    report.getGrantedPermissionResponses().get(0);
                            if (grantedPermissionResponse.getPermissionName()
                                    .contains("android.permission.ACCESS_COARSE_LOCATION") ||
                                    grantedPermissionResponse.getPermissionName()
                                            .contains("android.permission.ACCESS_FINE_LOCATION")) {
                                listener.onPermissionGranted();
                            } else {
                                // Otherwise the first denied permission is reported with its
                                // permanent-denial flag, and later denied ones are dropped. If the
                                // denied list is empty, the listener gets no call at all.
                                Iterator iterator =
                                        report.getDeniedPermissionResponses().iterator();
                                if (iterator.hasNext()) {
                                    PermissionDeniedResponse deniedPermissionResponse =
                                            (PermissionDeniedResponse) iterator.next();
                                    listener.onPermissionDenied(
                                            deniedPermissionResponse.getPermissionName(),
                                            deniedPermissionResponse.isPermanentlyDenied());
                                }
                            }
                        } else {
                            // When nothing was granted, again only the first denied response
                            // reaches the listener.
                            Iterator iterator = report.getDeniedPermissionResponses().iterator();
                            if (iterator.hasNext()) {
                                PermissionDeniedResponse deniedPermissionResponse =
                                        (PermissionDeniedResponse) iterator.next();
                                listener.onPermissionDenied(
                                        deniedPermissionResponse.getPermissionName(),
                                        deniedPermissionResponse.isPermanentlyDenied());
                            }

                        }
                    }
                }).check();
    }

    /**
     * Low-level outcome of requestPermissions. Either success (all permissions granted, or a
     * partial grant led by a location permission), or the first denied permission's name and
     * whether the user chose not to be asked again.
     */
    public interface PermissionListener {

        void onPermissionDenied(String permissionName, boolean isPermanentlyDenied);

        void onPermissionGranted();
    }

    /**
     * Result given to callers, reduced to granted or denied with no permission details.
     */
    public interface PermissionCallback {

        void onGranted();

        void onDenied();
    }
}
