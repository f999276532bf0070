package unnamed;

import android.os.SystemClock;

public final class TimedEvent {
    public final String name;
    public final long startTime;

    public TimedEvent(ConfigHolder logger, String name) {
        this.name = name;
        ((Logger3) logger.getLogger()).getClass();
        // Uses the monotonic clock, so wall-clock changes do not shift the measured start.
        this.startTime = SystemClock.elapsedRealtime();
    }
}
