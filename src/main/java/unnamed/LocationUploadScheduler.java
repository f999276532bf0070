/*
 * Serves three roles chosen by constructor, with pending and lock holding different types in each.
 * Built from a tracker and a completion source, it is a task completion listener that removes that
 * source from the tracker's tasks. Built from a Context, lock is the context and pending its
 * AppSettings, used by the location upload methods. With no arguments, pending is a LinkedHashMap
 * from WorkId to WorkRecord guarded by lock, used by contains, remove2, create and
 * removeAllForWorkSpec. Each method casts the fields to the types its role expects.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public final class LocationUploadScheduler implements OnCompleteListener {
    public static LocationUploadScheduler instance;
    public final Object pending;
    public final Object lock;

    public LocationUploadScheduler(ResultTracker tracker, TaskCompletionSource source) {
        this.pending = tracker;
        this.lock = source;
    }

    /**
     * Runs whatever the task's outcome and ignores the result; it only drops this listener's
     * source from the tracker.
     */
    @Override
    public final void onComplete(Task result) {
        ((ResultTracker) pending).tasks.remove((TaskCompletionSource) lock);
    }

    public LocationUploadScheduler() {
        lock = new Object();
        pending = new LinkedHashMap<>();
    }

    public LocationUploadScheduler(Context context) {
        lock = context;
        pending = AppSettings.getInstance(context);
    }

    /**
     * Uploads the gathered location data once the minimum upload interval has passed.
     */
    public final void uploadExternalLocation() {
        if (isLocationUploadEnabled()) {
            Context context = (Context) lock;
            // A missing last-upload time reads as -1, so now minus last becomes now plus 1, which
            // exceeds any interval shorter than the current epoch time.
            long now = System.currentTimeMillis(),
                    last = context.getSharedPreferences(
                            "salida_prefs", Context.MODE_PRIVATE
                    ).getLong("last_external_location_upload", ((long) -1));
            AppSettings appsettings = (AppSettings) pending;
            long minIntervalMilliSeconds;
            boolean hasInterval = appsettings.getSettings().locationUpload.intervalMs != null;
            if (hasInterval) {
                // A configured interval is read through intValue and widened to long; without one,
                // the minimum is 3600000 ms, one hour.
                minIntervalMilliSeconds = appsettings.getSettings().locationUpload.intervalMs.intValue();
            } else {
                minIntervalMilliSeconds = 3600000;
            }


            if (context != null) {
                // The test is strictly greater: with last at 1000 and the default interval, an
                // upload is tried only once now exceeds 3601000.
                if (now - last > minIntervalMilliSeconds) {
                    Logger2.logDebug("SLD-ExternalLocation", "Try to upload ext loc");
                    if (LocationService.instance == null) {
                        LocationService.instance = new LocationService(context);
                    }
                    LocationService service = LocationService.instance;
                    Subscriptions.empty();
                    Builder builder = new Builder(
                            context
                    );
                    service.host.getClass();
                    DiskLocalizationStore diskStore = new DiskLocalizationStore();
                    com.pelretia.salida.NetworkLocationStore networkStore =
                            new com.pelretia.salida.NetworkLocationStore(
                                    com.pelretia.salida.NetworkRestClient.getInstance(
                                            (Context) service.host.context
                                    )
                            );
                    // The chain is an observable created from LocalizationDownloader over the disk
                    // store, flat-mapped through Localization2Location with the network store and
                    // then through UpdateUserTask with the disk store. The work is subscribed on
                    // the io scheduler, and builder receives results on the main thread.
                    ObservableAdapter.adapt(
                                    Observable.create(new LocalizationDownloader(diskStore))
                                            .flatMap(new Localization2Location(
                                                    networkStore)
                                            )
                                            .flatMap(new UpdateUserTask(diskStore))
                                            .subscribeOn(Schedulers.io()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(builder);
                } else {
                    Logger2.logDebug(
                            "SLD-ExternalLocation", "Not uploading ext loc." +
                                    " Min upload interval not reached"
                    );
                }
            }
        } else {
            Logger2.logInfo("SLD-ExternalLocation", "External location is disabled!");
        }
    }

    public final boolean isLocationUploadEnabled() {
        // Reads settings through AppSettings.getInstance on lock rather than through pending, so
        // lock must be the Context.
        AppSettings appsettings = AppSettings.getInstance((Context) lock);
        // A missing enabled value counts as disabled.
        boolean hasEnabled = appsettings.getSettings().locationUpload.enabled != null;
        if (hasEnabled) {
            return appsettings.getSettings().locationUpload.enabled.booleanValue();
        } else {
            return false;
        }
    }


    public final boolean contains(WorkId id) {
        boolean containsKey;
        // All four map methods synchronize on lock, so each map read or change is atomic with
        // respect to the others.
        synchronized (lock) {
            containsKey = ((Map) pending).containsKey(id);
        }
        return containsKey;
    }

    public final WorkRecord remove2(WorkId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        WorkRecord record;

        synchronized (lock) {
            record = (WorkRecord) ((Map) pending).remove(id);
        }

        return record;
    }

    public final WorkRecord create(WorkId id) {
        WorkRecord record;
        synchronized (lock) {
            Map map = (Map) pending;
            Object existing = map.get(id);
            // Get-or-create under one lock: concurrent callers asking for the same id receive the
            // same record.
            if (existing == null) {
                existing = new WorkRecord(id);
                map.put(id, existing);
            }

            record = (WorkRecord) existing;
        }

        return record;
    }

    public final List removeAllForWorkSpec(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        List list;
        synchronized (lock) {
            Map map = (Map) pending;
            // Matches are collected first and removed in a second pass, since removing from the
            // map while iterating its entry set would throw ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (Intrinsics.areEqual(((WorkId) entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId id : (Set<WorkId>) matching.keySet()) {
                ((Map) pending).remove(id);
            }
            // matching is a LinkedHashMap, so its values follow the order in which the entries
            // were found in pending.
            list = CollectionUtils.toList((Iterable) matching.values());
        }
        return list;
    }


}
