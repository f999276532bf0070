package unnamed;

/**
 * Runnable that dispatches the owner of the given task handle.
 */
public final class CallbackRunner implements Runnable {
    public final TaskScheduler.TaskHandle callback;

    // only the handle is kept; the other arguments are not used here
    public CallbackRunner(TaskScheduler.TaskHandle taskHandle, String text, long first, long second) {
        this.callback = taskHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run dispatches again; nothing stops repeated runs.
        this.callback.owner.dispatch();
    }
}
