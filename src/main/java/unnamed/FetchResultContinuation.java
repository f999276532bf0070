/*
 * Runs after a remote config fetch task, records its outcome in the fetch handler's stored
 * metadata, then passes the same task on. Success stores the status together with the fetch time
 * given at construction. Throttling and other failures store only a status code, so the last
 * successful time is kept.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Objects;

public final class FetchResultContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    /**
     * Time of the fetch attempt; written, as milliseconds, only when the task succeeds.
     */
    public final Date fetchTime;

    public FetchResultContinuation(ConfigFetchHandler configFetchHandler, Date date) {
        this.fetchHandler = configFetchHandler;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        Date date = this.fetchTime;
        Objects.requireNonNull(configFetchHandler);
        // Status -1 marks success, 2 throttled, 1 failure
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 fetchPrefs = configFetchHandler.g;
            // Each write holds the metadata's lock object, so it does not interleave with other
            // writers that use the same lock.
            synchronized (fetchPrefs.b) {
                fetchPrefs.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception writes no status at all.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 throttledPrefs = configFetchHandler.g;
                    synchronized (throttledPrefs.b) {
                        throttledPrefs.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 failurePrefs = configFetchHandler.g;
                    synchronized (failurePrefs.b) {
                        failurePrefs.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the task itself lets the next continuation see the original result or
        // exception.
        return task;
    }
}
