package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The requests still running, guarded by {@link #lock}; a request leaves once its task completes (RequestCleaner). */
public final class Tracker {
    public final Object lock = new Object();
    public final Set<Request2> requests = new HashSet<>();
}
