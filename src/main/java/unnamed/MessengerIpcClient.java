package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.Executor;

/**
 * The messaging IPC client's table of requests waiting for an answer, by request id, with the
 * handler their timeouts ({@link RequestTimeoutTask}) run on. Once no request waits, the client is
 * idle and drops the timeouts still posted. Its connections run their jobs ({@link IpcTask}) on its
 * executor.
 */
public final class MessengerIpcClient {
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final Handler timeouts;

    public final Executor executor;

    /** The connections' jobs run on the timeouts' looper. */
    public MessengerIpcClient(Looper looper) {
        this.timeouts = new Handler(looper);
        this.executor = new Handler(looper)::post;
    }

    public synchronized void checkIdle() {
        if (pendingRequests.size() == 0) {
            timeouts.removeCallbacksAndMessages(null);
        }
    }
}
