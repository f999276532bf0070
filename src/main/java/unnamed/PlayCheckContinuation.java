/*
 * A continuation that inspects a task's integer result and, for one result code, starts a
 * follow-up task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlayCheckContinuation implements Continuation {
    public final Context context;
    public final Intent intent;

    public PlayCheckContinuation(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * On Oreo or later, a result of 402 is replaced by the BoundServiceStarter task, whose result
     * is mapped by ServiceResultContinuation on InlineExecutor. Every other case returns the
     * incoming task unchanged, and getResult throws if that task failed.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Result code 402 is retried through BoundServiceStarter
        return (BuildVersion.isOreoOrLater() && ((Integer) task.getResult()).intValue() == 402) ? BoundServiceStarter.start(this.context, this.intent).continueWith(new InlineExecutor(), new ServiceResultContinuation()) : task;
    }
}
