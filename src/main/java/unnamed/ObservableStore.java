/*
 * Holds a value that subclasses load, plus a set of change listeners guarded by one lock. When a
 * new value differs, the listeners are notified on the main executor. The last listener removed
 * triggers stopListening; startListening and loadValue are left to subclasses.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ObservableStore<T> {
    public final Context appContext;
    public final DataStoreScope dispatcher;
    public final Object lock;
    public final LinkedHashSet<ChangeListener<T>> listeners;
    public T value;

    public final void removeListener(ConstraintController constraintController) {
        NullChecks.checkParameter(constraintController, "listener");
        synchronized (this.lock) {
            // stopListening runs only when this call actually removed the listener and left the
            // set empty. Removing an unknown listener, or one of several, does not stop listening.
            if (this.listeners.remove(constraintController) && this.listeners.isEmpty()) {
                stopListening();
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        }
    }

    public abstract T loadValue();

    public final void setValue(T newValue) {
        synchronized (this.lock) {
            T current = this.value;
            // A null current value always counts as a change. For example, a first set of 5
            // notifies, a repeat of 5 does nothing, and 6 notifies again.
            if (current == null || !NullChecks.areEqual(current, newValue)) {
                this.value = newValue;
                // The listeners are copied to a list under the lock, so the task posted to the
                // main executor iterates a snapshot that later adds and removes do not affect.
                List list = CollectionHelpers.toList(this.listeners);
                ((ScopeExecutors) this.dispatcher).mainExecutor.execute(new TaskRunnable(0, list, this));
                UnitValue unitValue = UnitValue.INSTANCE;
            }
        }
    }

    public abstract void startListening();

    public abstract void stopListening();

    public ObservableStore(Context context, ScopeExecutors executors) {
        this.dispatcher = executors;
        // Only the application context is kept, which avoids holding a shorter-lived context. The
        // check fails fast if it is null.
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkExpression(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }
}
