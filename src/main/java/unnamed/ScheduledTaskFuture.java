package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A scheduled task's future whose scheduling waits for a Resolver; the completer stands for the future's end. */
public final class ScheduledTaskFuture {
    private ScheduledTaskFuture() {
    }

    /** Schedules the task once asked, handing it the completer. */
    public interface Resolver {
        ScheduledFuture resolve(CompleterImpl completer);
    }

    /** Ends the future (no caller ends it here). */
    public static final class CompleterImpl {
    }
}
