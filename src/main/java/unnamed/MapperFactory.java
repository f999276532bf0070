package unnamed;

import android.os.SystemClock;

/** Gives a time source set to the device's uptime when asked (the clock of the scheduler factories). */
public final class MapperFactory implements InstanceProvider<TimeSource> {

    @Override
    public TimeSource get() {
        return new TimeSource.FixedTimeSource(SystemClock.elapsedRealtime());
    }

    /** The one shared factory. */
    public static final class Holder {
        public static final MapperFactory INSTANCE = new MapperFactory();

        private Holder() {
        }
    }
}
