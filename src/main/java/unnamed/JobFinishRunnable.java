/*
 * Runnable that reports a finished upload job: it logs a trace line and then tells the job
 * callbacks to finish the job with its stored parameters.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobFinishRunnable implements Runnable {
    public final UploadJobHelper service;
    public final JobParameters params;
    public final Diagnostics logger;

    public JobFinishRunnable(UploadJobHelper helper, Diagnostics diagnostics, JobParameters jobParameters) {
        this.service = helper;
        this.logger = diagnostics;
        this.params = jobParameters;
    }

    /**
     * The log comes before finishJob; callbacks is cast to JobServiceCallbacks, so an object of
     * another type throws ClassCastException after the log line is written.
     */
    public final void run() {
        UploadJobHelper helper = this.service;
        Diagnostics diagnostics = this.logger;
        JobParameters jobParameters = this.params;
        diagnostics.traceLog.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallbacks) helper.callbacks).finishJob(jobParameters);
    }
}
