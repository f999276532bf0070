package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Holds the datatransport event store DeferredExecution loads a context's batch from. */
public class ComponentHolder {
    public final EventStore store;

    public ComponentHolder(EventStore store) {
        this.store = store;
    }
}
