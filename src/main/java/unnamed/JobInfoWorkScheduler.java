package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/** Datatransport's JobScheduler-based upload scheduler, built over the event store it reads. */
public final class JobInfoWorkScheduler extends JobInfoScheduler {
    public JobInfoWorkScheduler(Context context, ExecutorHolder eventStore, SchedulerConfig config) {
        super(context, eventStore, config);
    }
}
