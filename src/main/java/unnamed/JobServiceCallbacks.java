package unnamed;

import android.app.job.JobParameters;

/** The job service as the upload job helper calls it back: the job with these parameters is done. */
public interface JobServiceCallbacks {
    void finishJob(JobParameters params);
}
