package unnamed;

import android.content.Context;

/**
 * A {@code ContextHolder} that keeps a context and notifies its listener when done.
 */
public abstract class ContextBoundAdapter extends ContextHolder {
    /**
     * The listener that is notified when this task has finished.
     */
    public ContextHolder.Listener listener;
    /**
     * The context passed to the constructor.
     */
    public final Context context;

    /**
     * Initializes a new instance with the given context.
     * @param context The context.
     */
    public ContextBoundAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the listener and then calls {@link #onAttached()}.
     * @param listener The listener that is notified when this task has finished.
     */
    @Override
    public final void attach(ContextHolder.Listener listener) {
        // The listener is stored before onAttached, so work started there can already call
        // dispatch.
        this.listener = listener;
        onAttached();
    }

    /**
     * Informs the listener that the task is complete.
     */
    public final void dispatch() {
        // Read once into a local, so the null check and the call see the same listener.
        ContextHolder.Listener listener = this.listener;
        // Does nothing before attach. Otherwise the listener must be a TaskPoolExecutor or the
        // cast throws.
        if (listener != null) {
            ((TaskPoolExecutor) listener).onTaskFinished(this);
        }
    }
}
