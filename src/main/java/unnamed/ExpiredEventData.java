package unnamed;

import android.os.Bundle;

/** An event a conditional user property logs when it expires (EventStore.createExpiredEvent). */
public final class ExpiredEventData {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public ExpiredEventData(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
