/*
 * Registers for activity-recognition updates once permission is granted, and stores in CacheStore
 * whether detection ended up enabled. onPermissionGranted reads the update interval from
 * AppSettings, builds an ActivityUpdatesRequest and executes it on the client. The results are
 * delivered through a broadcast PendingIntent aimed at
 * GoogleLocationActivityDetectionBroadcastReceiver. The task is itself the success and failure
 * listener of that call: success stores true and failure stores false, and every outcome, a denied
 * permission included, calls finish(). onResult is a separate result path that logs and finishes
 * without touching the stored flag.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelretia.salida.GoogleLocationActivityDetectionBroadcastReceiver;

public final class ActivityDetectionTask extends ActivityPermissionTask implements ResultCallback11, OnSuccessListener, OnFailureListener {
    private static final String TAG = "SLD-GglActivityTask";
    public final ApiClient client;

    public ActivityDetectionTask(Context context, FusedLocationClientImpl client) {
        super(context);
        this.client = client;
    }

    @Override
    public void onPermissionGranted() {
        Logger2.debug(TAG, "Starting activity detection updates");
        Context context = this.context;
        AppSettings config = AppSettings.getInstance(context);
        // The default is 30 s when the config leaves the interval null. A configured value is read
        // through intValue() before widening back to long.
        long intervalMillis = 30000;
        if (config.getSalidaConfig().locationConfig.activityConfig.intervalMillis != null) {
            intervalMillis = (long) config.getSalidaConfig().locationConfig.activityConfig.intervalMillis.intValue();
        }
        // Request code 0 with an explicit receiver intent. FLAG_MUTABLE lets the sender fill
        // extras into the intent when it fires.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, GoogleLocationActivityDetectionBroadcastReceiver.class), PendingIntent.FLAG_MUTABLE);
        // The field is typed ApiClient, but the constructor only accepts a
        // FusedLocationClientImpl, so this cast holds for any instance built here.
        ApiClientBase apiClient = (FusedLocationClientImpl) this.client;
        // A negative configured interval throws here, before any request is built or sent.
        Checks.checkArgument("intervalMillis can't be negative.", intervalMillis >= 0L);
        Checks.checkState("Must set intervalMillis.", intervalMillis != Long.MIN_VALUE);
        ActivityUpdatesRequest request = new ActivityUpdatesRequest(intervalMillis, true, null, null, null, false, null, 0L, null);
        // The client's tag is copied onto the request so the call carries this client's identity.
        request.clientTag = apiClient.clientTag;
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.body = new ActivityUpdatesCall(request, broadcast);
        builder.methodKey = 2401;
        // This object is registered as both listeners, so exactly one of onSuccess or onFailure
        // runs for this call.
        apiClient.execute(1, builder.build()).addOnSuccessListener(this).addOnFailureListener(this);
    }

    @Override
    public void onPermissionDenied() {
        Logger2.warning(TAG, "com.google.android.gms.permission.ACTIVITY_RECOGNITION permission DENIED. Can't start activity detection updates");
        finish();
        // A denial clears the stored flag, so later reads treat detection as off.
        CacheStore.setActivityDetectionEnabled(this.context, false);
    }

    @Override
    public void onResult(@NonNull Result4 result4) {
        Status status = (Status) result4;
        if (status.k()) {
            Logger2.debug(TAG, "Successfully registered activity detection");
        } else {
            String str = TAG;
            Logger2.error(str, "Error registering activity detection: " + status.c);
        }
        finish();
    }

    @Override
    public void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        Logger2.debug(TAG, "Successfully registered activity detection");
        finish();
        // The flag is written only after finish(), and only on this confirmed success.
        CacheStore.setActivityDetectionEnabled(this.context, true);
    }

    @Override
    public void onFailure(@NonNull Exception exc) {
        String str = TAG;
        Logger2.error(str, "Error registering activity detection: " + exc.getLocalizedMessage());
        finish();
        CacheStore.setActivityDetectionEnabled(this.context, false);
    }
}
