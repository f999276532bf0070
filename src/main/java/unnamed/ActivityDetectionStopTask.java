/*
 * Stops activity-detection updates once the permission check resolves. On grant it builds a
 * broadcast PendingIntent for the receiver class and asks the fused location client to remove
 * activity updates for it. On denial it logs the problem and hands a SecurityException to the
 * broadcaster's listener, if one is set. Both paths end in finish(): the denial path directly, the
 * grant path through onResult once the removal task completes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.pelretia.salida.GoogleLocationActivityDetectionBroadcastReceiver;
import com.pelretia.salida.SalidaEventListener;

public final class ActivityDetectionStopTask extends ActivityPermissionTask implements ResultCallback11 {

    /**
     * Fused location client whose removal call is made in onPermissionGranted.
     */
    public final LocationClient client;

    @Override
    public final void onResult(Result4 result) {
        Status status = (Status) result;
        if (status.isSuccess()) {
            Logger2.logDebug("SLD-GglActivityTask", "Successfully unregistered activity detection");
        } else {
            Logger2.logWarning("SLD-GglActivityTask", "Error unregistering activity detection: " + status.c);
        }
        // Called on both the success and the error branch, so the task finishes whatever the
        // removal outcome.
        finish();
    }

    @Override
    public final void onPermissionDenied() {
        Logger2.logError("SLD-GglActivityTask", "com.google.android.gms.permission.ACTIVITY_RECOGNITION permission DENIED. Can't stop activity detection updates");
        InOutBroadcaster broadcaster = InOutBroadcaster.getInstance();
        Throwable error = new SecurityException("com.google.android.gms.permission.ACTIVITY_RECOGNITION permission DENIED. Can't stop activity detection updates");
        SalidaEventListener listener = broadcaster.listener;
        if (listener != null) {
            // the listener receives the error without a stack trace
            error.setStackTrace(new StackTraceElement[0]);
            listener.onError(error);
        }
        finish();
    }

    @Override
    public final void onPermissionGranted() {
        Logger2.logDebug("SLD-GglActivityTask", "Stopping activity detection updates");
        Context context = this.context;
        // Removal matches by PendingIntent, and getBroadcast returns the same PendingIntent for a
        // filter-equal intent with the same request code, here 0.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, GoogleLocationActivityDetectionBroadcastReceiver.class), 33554432);
        ApiClient apiClient = (FusedLocationClient) this.client;
        ApiTask.Builder builder = new ApiTask.Builder<>();
        builder.remoteCall = new RemoveActivityUpdatesCall(broadcast);
        builder.methodKey = 2402;
        // The completion listener turns any successful task into RESULT_SUCCESS and any failure
        // into RESULT_INTERNAL_ERROR, so the failure's own exception never reaches onResult.
        apiClient.execute(1, builder.build()).addOnCompleteListener(task -> onResult(task.isSuccessful() ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR));
    }

    public ActivityDetectionStopTask(Context context, FusedLocationClient client) {
        super(context);
        this.client = client;
    }
}
