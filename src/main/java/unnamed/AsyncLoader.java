/*
 * Base loader that tracks started, reset, abandoned and content-changed flags plus an id, and lets
 * a TaskLoader subclass cancel its running task. toString prints the class tag and the id.
 */
package unnamed;

import android.content.Context;


public class AsyncLoader<D> {


    public boolean mAbandoned;
    public boolean mContentChanged;
    public int mId;
    public OnLoadCompleteListener<D> mListener;
    public boolean mReset;
    public boolean mStarted;

    public interface OnLoadCompleteListener<D> {
    }

    public AsyncLoader(Context context) {
        this.mStarted = false;
        this.mContentChanged = false;
        // A new loader counts as reset and not started until something changes these flags.
        this.mReset = true;
        this.mAbandoned = false;
        context.getApplicationContext();
    }

    public final void cancelLoad() {
        // Because of this cast, cancelLoad may only run on TaskLoader instances.
        TaskLoader loader = (TaskLoader) this;
        if (loader.task != null) {
            if (!loader.mStarted) {
                loader.mAbandoned = true;
            }
            // When an earlier task is still being cancelled, the current one is simply dropped, so
            // at most one task is ever remembered as cancelling.
            if (loader.cancellingTask != null) {
                loader.task.getClass();
                loader.task = null;
                return;
            }
            loader.task.getClass();
            ModernAsyncTask modernAsyncTask = loader.task;
            modernAsyncTask.d.set(true);
            // a task that could be cancelled is remembered until it finishes
            if (modernAsyncTask.b.cancel(false)) {
                loader.cancellingTask = loader.task;
            }
            loader.task = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        androidx.core.util.DebugUtils.buildShortClassTag(this, sb);
        sb.append(" id=");
        return StringBuilders.appendAndBuild(sb, this.mId, "}");
    }
}
