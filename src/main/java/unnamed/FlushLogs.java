/*
 * Ends an upload run: under the Logger2 class lock it resets the backend, replays the records
 * buffered during the upload through Logger2.dispatch, clears the buffer and turns queueing off,
 * then completes the subscriber. The work runs only if the backend exists or initBackend returns
 * true, and queueing is on; otherwise the subscriber just completes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public final class FlushLogs implements Observable.OnSubscribe {
    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        synchronized (Logger2.class) {
            if ((Logger2.backend == null ? Logger2.initBackend() : true) && Logger2.queueing) {
                try {
                    Logger2.backend.reset();
                } catch (IOException | IllegalStateException e) {
                    // A failed reset is only printed; replay and the queueing switch-off still
                    // happen.
                    e.printStackTrace();
                }
                // Writes out the entries that were queued while the upload ran
                ArrayList<Logger2.LogRecord> pendingEntries = Logger2.pendingRecords;
                if (pendingEntries != null && pendingEntries.size() != 0) {
                    for (Logger2.LogRecord entry : new ArrayList<>(Logger2.pendingRecords)) {
                        Logger2.dispatch(entry);
                    }
                    Logger2.pendingRecords.clear();
                }
                Logger2.queueing = false;
            }
        }
        subscriber.onCompleted();
    }
}
