package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Ends an upload: resets storage, replays the entries queued meanwhile and clears the flag. If no
 * upload is marked running, it only completes.
 */
public final class FlushLogs implements Observable.OnSubscribe {
    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        synchronized (Logger2.class) {
            if ((Logger2.instance == null ? Logger2.initialize() : true) && Logger2.uploading) {
                try {
                    Logger2.instance.storage.reset();
                } catch (IOException | IllegalStateException e) {
                    e.printStackTrace();
                }
                // Writes out the entries that were queued while the upload ran
                ArrayList<Logger2.Entry> pendingEntries = Logger2.pendingEntries;
                if (pendingEntries != null && pendingEntries.size() != 0) {
                    // Iterates a copy, so changes to pendingEntries during writeEntry cannot break
                    // the loop.
                    for (Logger2.Entry entry : new ArrayList<>(Logger2.pendingEntries)) {
                        Logger2.writeEntry(entry);
                    }
                    Logger2.pendingEntries.clear();
                }
                Logger2.uploading = false;
            }
        }
        subscriber.onCompleted();
    }
}
