/*
 * Unregisters location updates that are delivered to the proximity broadcast receiver, then logs
 * the outcome and finishes the task. Both permission callbacks run the same removal. Each rebuilds
 * the broadcast PendingIntent, sends a removal call through the location client, and maps the
 * task's outcome to a Status passed to onResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.pelretia.salida.GoogleLocationProximityBroadcastReceiver;

public final class GoogleLocationRemovalTask extends LocationPermissionTask {
    public final LocationProviderClient locationClient;

    @Override // unnamed.LocationPermissionTask
    public final void onPermissionDenied() {
        Context context1 = this.context;
        // Android treats PendingIntents as equal when they have the same request code and an
        // Intent for the same component, so rebuilding it here identifies the updates to remove.
        PendingIntent broadcast = PendingIntent.getBroadcast(context1, 0, new Intent(context1, GoogleLocationProximityBroadcastReceiver.class), 33554432);
        ApiClientBase client = (LocationClient) this.locationClient;
        client.getClass();
        ApiRequest.TaskApiCallBuilder builder = new ApiRequest.TaskApiCallBuilder<>();
        builder.remoteCall = new RemoveLocationUpdatesCall(broadcast);
        builder.featureId = 2418;
        // Any failed task, whatever the cause, is reported as RESULT_INTERNAL_ERROR.
        client.execute(1, builder.build()).addOnCompleteListener(task -> onResult(task.isSuccessful() ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR));
    }

    @Override // unnamed.LocationPermissionTask
    public final void onPermissionGranted() {
        Context context1 = this.context;
        PendingIntent broadcast = PendingIntent.getBroadcast(context1, 0, new Intent(context1, GoogleLocationProximityBroadcastReceiver.class), 33554432);
        ApiClientBase client = (LocationClient) this.locationClient;
        client.getClass();
        ApiRequest.TaskApiCallBuilder builder = new ApiRequest.TaskApiCallBuilder<>();
        builder.remoteCall = new RemoveLocationUpdatesCall(broadcast);
        builder.featureId = 2418;
        client.execute(1, builder.build()).addOnCompleteListener(task -> onResult(task.isSuccessful() ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR));
    }

    @Override // unnamed.LocationPermissionTask
    public final void onResult(Result4 result) {
        Status status = (Status) result;
        // finish() runs after either branch, so the task ends whether or not removal worked.
        if (status.k()) {
            Logger2.logDebug("SLD-GglLocationTask", "Successfully unregistered to locations");
        } else {
            Logger2.logWarning("SLD-GglLocationTask", "Error unregistering from locations: " + status.c);
        }
        finish();
    }

    public GoogleLocationRemovalTask(Context context, LocationClient locationClient) {
        super(context);
        this.locationClient = locationClient;
    }
}
