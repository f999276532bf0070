/*
 * Downloads the SCP on the scheduler and reports it to one listener. requestDownload queues the
 * task only when no download time is stored, when force is set, or when more than
 * refreshIntervalMs has passed since the stored time. run records the new time, clears
 * SCP_FORCE_DUE for forced requests and passes the body to the listener. Failures requeue the same
 * task up to a limit, after which the listener gets onDownloadError.
 */
package com.pelretia.common;

import android.util.Log;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient2;
import unnamed.NetworkTask;
import unnamed.ScpStorage;
import unnamed.TaskScheduler;
import unnamed.UpstreamOperator;

/**
 * Controls the communication with the API to get the SCP Data
 */
public final class ScpDownloader extends NetworkTask {
    public final int refreshIntervalMs;
    public final ApiClient2 api;
    public final ScpStorage storage;
    /**
     * Replaced on each queued request; run and onRequestError report to whichever listener was set
     * last.
     */
    public ScpDownloadListener listener;
    /**
     * Counts consecutive failures; it is reset on success and when the limit is reached.
     */
    public int retryCount = 0;
    /** Whether the queued download is forced: its success clears the refresh a 120 warning left due (SCP_FORCE_DUE). */
    public boolean force;

    public ScpDownloader(ScpStorage storage, int refreshIntervalMs, ApiClient2 api,
                         TaskScheduler sc) {
        super(sc);
        this.storage = storage;
        this.api = api;
        this.refreshIntervalMs = refreshIntervalMs;
    }

    public final void requestDownload(ScpDownloadListener listener, boolean force) {
        //Check last download date
        long ts = storage.prefs.getLong("SCP_DATA_LAST_DOWNLOAD", 0L);
        Date lastDownload = ts != 0 ? new Date(ts) : null;
        boolean needsDownload;
        if (lastDownload == null) {
            needsDownload = true;
        } else if (force) {
            needsDownload = true;
        } else {
            long lastDownloadTimestamp = lastDownload.getTime();
            long current = System.currentTimeMillis();
            long difference = current - lastDownloadTimestamp;
            // Example: with refreshIntervalMs 3600000 and a download 3700000 ms ago, the
            // difference is above the interval and a download is queued; a difference exactly
            // equal to the interval does not queue one.
            needsDownload = difference > refreshIntervalMs;
        }

        if (needsDownload) {
            this.listener = listener;
            this.force = force;
            ((UpstreamOperator) scheduler).execute(this);
        } else {
            ts = storage.prefs.getLong("SCP_DATA_LAST_DOWNLOAD", 0L);
            lastDownload = ts != 0 ? new Date(ts) : null;
            Objects.toString(lastDownload);
        }
    }

    @Override
    public final void run() {
        Call<EntitySCP> call = ApiClient2.service.fetchScp();
        try {
            Response<EntitySCP> response = call.execute();

            if (response.isSuccessful()) {
                EntitySCP scpData = response.body();
                retryCount = 0;
                Date currentDate = new Date();
                // The timestamp is stored only on success, so failed attempts do not delay the
                // next non-forced request.
                storage.prefs.edit().putLong("SCP_DATA_LAST_DOWNLOAD", currentDate.getTime()).apply();
                if (force) storage.prefs.edit().remove("SCP_FORCE_DUE").apply();
                listener.onSuccess(scpData);
            } else {
                onRequestError(response.code(), response.message());
            }
        } catch (IOException e) {
            // -1234 is passed as the code for I/O failures, which have no HTTP status.
            onRequestError(-1234, e.getMessage());
        }
    }

    public final void onRequestError(int code, String body) {
        Log.w("CMN-InteractorSCPGet", "Error downloading SCP Data: " +
                code +
                " - " +
                body);
        // Example: failures one to three requeue the task at once with no delay; the fourth resets
        // the counter and calls onDownloadError with the last message.
        retryCount++;
        // Give up after four failed attempts
        if (retryCount >= 4) {
            Log.w("CMN-InteractorSCPGet", "Max repetition reached!");
            retryCount = 0;
            listener.onDownloadError(body);
        } else {
            ((UpstreamOperator) scheduler).execute(this);
        }
    }

    public interface ScpDownloadListener {
        void onSuccess(EntitySCP scp);

        void onDownloadError(String msg);
    }
}
