/*
 * Emits the log files to upload. Under the Logger2 class lock it switches queueing on and takes
 * the backend's file list; then, outside the lock, it emits each non-empty file in reverse listed
 * order and completes. If an upload is already queueing or the backend can't be initialized,
 * nothing is emitted. Queueing stays on afterwards until FlushLogs turns it off.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class ListLogFiles implements Observable.OnSubscribe {
    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        Logger2.logDebug("SLD-UploadLog", "Getting all log files to upload...");
        File[] files;
        // Hands out the log files only if no upload is already running
        synchronized (Logger2.class) {
            if ((Logger2.backend == null ? Logger2.initBackend() : true) && !Logger2.queueing) {
                Logger2.queueing = true;
                files = Logger2.backend.listLogFiles();
            } else {
                files = new File[0];
            }
        }
        List asList = Arrays.asList(files);
        Logger2.logDebug("SLD-UploadLog", "Got " + asList.size() + " log files");
        // Arrays.asList is backed by the array, so this reverses the emitted order in place, e.g.
        // files a, b, c are emitted as c, b, a.
        Collections.reverse(asList);
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            Logger2.logVerbose("SLD-UploadLog", "Got " + asList.size() + " log files");
            // Zero-length files are skipped and stay on disk, since only emitted files reach the
            // delete step.
            if (file.length() > 0) {
                // Size is shown in whole kilobytes by integer division, e.g. 1500 bytes prints as
                // 1 KB.
                Logger2.logDebug("SLD-UploadLog", "File " + file.getName() + " [" + (file.length() / 1024) + " KB] will be uploaded <" + file.getAbsolutePath() + ">");
                subscriber.onNext(file);
            } else {
                Logger2.logDebug("SLD-UploadLog", "File " + file.getName() + " [" + (file.length() / 1024) + " KB] will not be uploaded <" + file.getAbsolutePath() + ">");
            }
        }
        subscriber.onCompleted();
    }
}
