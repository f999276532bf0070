package unnamed;

import android.os.Handler;

/**
 * Abstract base class for posting delayed tasks onto the main-thread handler.
 *
 * Provides a {@link #postDelayed2(long)} method that cancels any previous
 * scheduled invocation, records the post time, and delegates to the main handler.
 *
 * Subclasses implement {@link #run()} to execute the deferred work.
 */
public abstract class DelayedHandlerTask {

    /** Component context, used to access the application context, clock and logger. */
    public final ComponentContext component;

    /** The runnable that will be posted to the handler. */
    public final MultiTaskRunnable runnable;

    /** Timestamp (ms since epoch) when this task was last scheduled. 0 = no pending task. */
    public volatile long scheduledTime;

    /**
     * Creates a new delayed handler task.
     *
     * @param component The component context for accessing infrastructure.
     */
    public DelayedHandlerTask(ComponentContext component) {
        // Fails at construction, not on first post, when no component is given.
        Preconditions3.checkNotNull(component);
        this.component = component;
        // One runnable is built per task, so removeCallbacks in cancel matches exactly the
        // instance that was posted.
        this.runnable = new MultiTaskRunnable(1, this, component);
    }

    /**
     * Cancels any pending run callback on the main handler, then schedules
     * a fresh one after the requested delay.
     *
     * Negative delays skip scheduling entirely (the delay is silently ignored).
     * If the handler rejects the post (returns false), a warning is logged.
     *
     * @param delayMs delay in milliseconds before the task should execute
     */
    public final void postDelayed2(long delayMs) {
        // Cancel any previously posted instance.
        cancel();

        // Negative delays are skipped.
        if (delayMs < 0) {
            // cancel has already run, so a negative delay still drops any pending post and leaves
            // scheduledTime at 0.
            return;
        }

        // Record scheduling time.
        Logger3 logger = (Logger3) component.getClock();
        logger.getClass();
        // Set before posting, so the time is nonzero while a post is pending.
        scheduledTime = System.currentTimeMillis();

        // Post to the main handler. If it fails, log a warning.
        if (!getHandler().postDelayed(runnable, delayMs)) {
            // The warning carries the requested delay.
            component.getLogger().warning.log(delayMs, "Failed to schedule delayed post. time");
        }
    }

    /**
     * Subclass execution hook for the deferred work.
     */
    public abstract void run();

    /**
     * Cancels any pending run callback and resets the scheduled timestamp.
     */
    public final void cancel() {
        // Cleared first, so a pending task reads as none once cancel starts.
        scheduledTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    // ==================================================================
    // Shared main handler (lazy-initialized with double-checked locking)
    // ==================================================================

    public static volatile MainHandler mainHandler;

    /**
     * Returns (and lazily creates) the shared main-thread handler.
     *
     * <p>The handler is backed by the application's main looper so that
     * delayed callbacks are delivered on the UI thread.</p>
     */
    public final Handler getHandler() {
        // Fast path reads the volatile field without taking the lock.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedHandlerTask.class) {
            // Checked again under the lock, so racing threads still create only one handler.
            if (mainHandler == null) {
                // Built on the main looper, so every task's runnable runs on the main thread.
                mainHandler = new MainHandler(component.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }
}
