package unnamed;

/**
 * A task that a TaskPoolExecutor runs one at a time: the pool attaches itself as the task's listener to start
 * it (ContextBoundAdapter keeps the listener and runs onAttached), and the task tells the pool when it is done.
 */
public abstract class ContextHolder {

    /** The pool that runs the task (TaskPoolExecutor, which the finished task is handed back to). */
    public interface Listener {
    }

    public abstract void attach(Listener listener);

    /** The task's work, run once it is attached. */
    public abstract void onAttached();
}
