package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Datatransport's event store under the name its scheduler factories take. */
public interface ExecutorHolder extends EventStore {
}
