package unnamed;

import java.util.Iterator;

public final class SchedulerRegistry {

    public static final CompactArrayMap REGISTRY = new CompactArrayMap<>();

    /** The scheduler the Application reads with the SDK settings; none is registered by default. */
    public static AbstractScheduler defaultScheduler;

    /**
     * clear() is reached only when the registry has no values.
     */
    public static synchronized void shutdownAll() {
        CompactArrayMap registry = SchedulerRegistry.REGISTRY;
        Iterator iterator = registry.values().iterator();
        if (iterator.hasNext()) {
            // any registered entry ends in a NullPointerException
            iterator.next();
            throw null;
        }
        registry.clear();
    }
}
