package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A messaging IPC request: its id, its message kind ({@code what}) and data. The service's reply
 * bundle goes to {@link #handleResponse}, which completes or fails the request's task.
 */
public abstract class OneWayRequest<T> extends PendingRequest {
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    public OneWayRequest(int requestId, int what, Bundle data) {
        super(requestId);
        this.what = what;
        this.data = data;
    }

    public abstract void handleResponse(Bundle data);

    /** Whether the request carries no data back (its reply is only an ack). */
    public boolean isOneWay() {
        return true;
    }

    /** Whether the reply must carry the service's ack. */
    public boolean requiresAck() {
        return false;
    }

    public final Task<T> getTask() {
        return result.getTask();
    }

    public final void complete(T value) {
        result.trySetResult(value);
    }

    public final void finish(T value) {
        complete(value);
    }

    @Override
    public final void fail(IpcRequestException error) {
        result.trySetException(error);
    }
}
