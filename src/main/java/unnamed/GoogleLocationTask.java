/*
 * Once location permission is granted, registers for location updates delivered to a broadcast
 * receiver through a PendingIntent, using the constructor's interval and a fastest interval from
 * app settings. Both a denial and a registration result end the task through finish(), with the
 * result logged as success or warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.pelretia.salida.GoogleLocationProximityBroadcastReceiver;

public final class GoogleLocationTask extends LocationPermissionTask {
    public final int intervalMillis;

    public GoogleLocationTask(Context context, int i) {
        super(context);
        this.intervalMillis = i;
    }

    @Override
    public final void onPermissionGranted() {
        long j = (long) this.intervalMillis;
        Context context = this.context;
        AppSettings settings = AppSettings.from(context);
        // The fastest interval falls back to 5000 ms when the config has none; with an interval of
        // 300000 ms and no config the log reads "[5 min, 5 sec]".
        int intValue = settings.getConfig().location.updates.fastestIntervalMillis != null ? settings.getConfig().location.updates.fastestIntervalMillis.intValue() : 5000;
        // Integer division truncates, so an interval of 90000 ms is logged as 1 min.
        Logger2.logDebug("SLD-GglLocationTask", "Starting location updates [" + (j / 60000) + " min, " + (((long) intValue) / 1000) + " sec]");
        LocationRequest request = LocationRequest.k();
        request.z(102);
        request.x(j);
        request.w((long) intValue);
        int i = LocationRequestConstants.apiLevel;
        ApiClient client = new LocationClient(context);
        // 33554432 is PendingIntent.FLAG_MUTABLE
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, GoogleLocationProximityBroadcastReceiver.class), 33554432);
        ApiRequest.TaskApiCallBuilder builder = new ApiRequest.TaskApiCallBuilder<>();
        builder.operation = new LocationUpdatesOperation(broadcast, request);
        builder.methodKey = 2417;
        client.execute(1, builder.build());
    }

    @Override
    public final void onPermissionDenied() {
        Logger2.logError("SLD-GglLocationTask", "android.permission.ACCESS_FINE_LOCATION and android.permission.ACCESS_COARSE_LOCATION permission DENIED. Can't start location updates");
        // The task still ends when permission is refused, with no updates requested.
        finish();
    }

    @Override
    public final void onResult(Result4 result4) {
        Status status = (Status) result4;
        // A failed registration is only logged with status.c; it is not retried before the task
        // finishes.
        if (status.k()) {
            Logger2.logDebug("SLD-GglLocationTask", "Successfully registered to locations");
        } else {
            Logger2.logWarning("SLD-GglLocationTask", "Error registering to location: " + status.c);
        }
        finish();
    }
}
