package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The measurement runtime's store, kept in memory: the conditional user properties set so far. */
public final class EventStore {
    public final List<ConditionalUserProperty> properties = new ArrayList<>();

    /**
     * The event to log when a property expires; none without a name. The parameters are copied
     * when asked, so later changes to the bundle don't reach the event.
     */
    public ExpiredEventData createExpiredEvent(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
        if (name == null) {
            return null;
        }
        Bundle eventParams = params == null ? new Bundle() : copyParams ? new Bundle(params) : params;
        return new ExpiredEventData(name, eventParams, origin, timestamp);
    }

    public synchronized void insertProperty(ConditionalUserProperty property) {
        properties.add(property);
    }

    /** The rows are kept in memory, so there is nothing to write out. */
    public void commit() {
    }
}
