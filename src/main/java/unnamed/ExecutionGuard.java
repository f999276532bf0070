package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Datatransport's synchronization guard, under the name DeferredExecution's task type is nested in. */
public interface ExecutionGuard extends SynchronizationGuard {
    /** Datatransport's critical section (run under the guard). */
    interface DeferredTask extends SynchronizationGuard.CriticalSection<Object> {
    }
}
