package unnamed;

import android.os.AsyncTask;
import android.util.Log;

/** Waits, off the main thread, for an AsyncTask to finish and logs a failure. */
public final class AsyncTaskRunnable implements Runnable {
    public final AsyncTask<?, ?, ?> task;

    public AsyncTaskRunnable(AsyncTask<?, ?, ?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.get();
        } catch (Exception e) {
            Log.w("AsyncTaskRunnable", "Task failed: " + e);
        }
    }
}
