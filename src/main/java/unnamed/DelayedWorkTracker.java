/*
 * Stores a WorkManager scheduler, a timer executor and an initially empty map meant for pending
 * runnables. At class load, the static block only builds a prefixed log tag.
 */
package unnamed;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker
{
    public static final int INITIAL_VALUE = 0;
    public final Scheduler scheduler;
    public final TimerExecutor alarmManager;
    public final HashMap runnables = new HashMap();

    static
    {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, TimerExecutor alarmManager)
    {
        this.scheduler = scheduler;
        this.alarmManager = alarmManager;
    }
}
