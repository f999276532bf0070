package unnamed;

import android.content.Context;

/** A loader that loads in a background task (AsyncLoader.cancelLoad): the running task, and one being cancelled. */
public class TaskLoader<D> extends AsyncLoader<D> {
    public ModernAsyncTask task;
    public ModernAsyncTask cancellingTask;

    public TaskLoader(Context context) {
        super(context);
    }
}
