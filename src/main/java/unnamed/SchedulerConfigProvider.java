package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/** Gives datatransport's scheduler config (its retry and delay settings). */
public interface SchedulerConfigProvider extends InstanceProvider<SchedulerConfig> {
}
