/*
 * Reacts to the end of saving an external location: on success it stamps the save time in the
 * salida_prefs preferences and starts an upload, and on failure it only logs.
 */
package unnamed;

import android.content.Context;

public final class ExternalLocationSaveObserver extends Subscriber2 {
    public final LocationUploadScheduler uploader;
    public final Context context;
    public final ExternalLocation location;

    public ExternalLocationSaveObserver(LocationUploadScheduler locationUploadScheduler,
                                         Context context,
                                         ExternalLocation externalLocation) {
        this.uploader = locationUploadScheduler;
        this.context = context;
        this.location = externalLocation;
    }

    @Override
    public final void onCompleted() {
        // The time is stored before the upload starts, so it marks the save, not the upload.
        long now = System.currentTimeMillis();
        this.context.getSharedPreferences("salida_prefs", 0)
            .edit()
            .putLong("last_external_location_saved", now)
            .apply();
        Logger2.logDebug("SLD-ExternalLocation", "Saved EL: " + this.location + ". Try to upload localizations...");
        this.uploader.uploadExternalLocation();
    }

    @Override
    public final void onError(Throwable th) {
        // No timestamp and no upload on failure, so the last successful save time is kept.
        Logger2.logWarning("SLD-ExternalLocation", "Error saving EL: " + this.location + ". Cause: " + th.getMessage());
    }
}
