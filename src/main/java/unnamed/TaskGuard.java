package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The transport runtime's synchronization guard, by the name the merged tasks use.
 */
public final class TaskGuard {
    private TaskGuard() {
    }

    /** Work run inside the guard (the runtime's critical section). */
    public interface DeferredTask<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
