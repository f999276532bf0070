package unnamed;

import androidx.work.RunnableScheduler;

/**
 * Runs delayed work after a given time (WorkManager's {@link RunnableScheduler}).
 */
public interface TimerExecutor extends RunnableScheduler {
}
