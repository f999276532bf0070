package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * The messaging IPC client's table of requests waiting for an answer, by request id, with the
 * handler their timeouts ({@link RequestTimeoutTask}) run on. Once no request waits, the client is
 * idle and drops the timeouts still posted.
 */
public final class MessengerIpcClient {
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final Handler timeouts;

    public MessengerIpcClient(Looper looper) {
        this.timeouts = new Handler(looper);
    }

    public synchronized void checkIdle() {
        if (pendingRequests.size() == 0) {
            timeouts.removeCallbacksAndMessages(null);
        }
    }
}
