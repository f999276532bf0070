/*
 * Gathers measurement events into one batch, bounded by hour, total size and event count.
 * tryAddEvent returns false when it rejects the event. After an accepted event it returns whether
 * the batch still has room.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatch {
    public ArrayList<com.google.android.gms.internal.measurement.o> events;
    public com.google.android.gms.internal.measurement.t session;
    public ArrayList<Long> timestamps;
    public long accumulatedSize;
    public final ConfigHolder config;

    public EventBatch(ConfigHolder configHolder) {
        config = configHolder;
    }

    public final boolean tryAddEvent(long timestamp, com.google.android.gms.internal.measurement.o event) {
        if (events == null) {
            events = new ArrayList<>();
        }
        if (timestamps == null) {
            timestamps = new ArrayList<>();
        }
        // Events in one batch must fall within the same hour
        if (!events.isEmpty() && ((events.get(0).w()) / 1000 / 60 / 60 != event.w() / 1000 / 60 / 60)) {
            return false;
        }
        // The event is rejected once newSize reaches the limit. For example, with a limit of 1000
        // and 900 already stored, an event of size 100 is refused because 1000 is not below 1000.
        // A negative configured limit is clamped to 0, which rejects every event.
        long newSize = accumulatedSize + event.a();
       config.ensureReady();
        if (newSize >= (long)Math.max(0, ((Integer) ConfigKeys.maxBatchSize.get(null)).intValue())) {
            return false;
        }
        accumulatedSize = newSize;
        events.add(event);
        timestamps.add(timestamp);
       config.ensureReady();
        // A false result here still means the event was added and the batch is now full; a
        // configured limit below 1 counts as 1.
        return events.size() < Math.max(1, ((Integer) ConfigKeys.maxBatchEvents.get(null)).intValue());
    }
}
