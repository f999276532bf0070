/*
 * On subscribe, synchronously emits the array of files in the app's inside_logs directory that
 * pass LogFileFilter(0), then completes.
 */
package unnamed;

import java.io.File;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public final class InsideLogsOnSubscribe implements Observable.OnSubscribe {
    public final ContextHolder2 contextHolder;

    public InsideLogsOnSubscribe(ContextHolder2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final void call(Object obj) {
        Observer observer = (Subscriber) obj;
        File filesDir = this.contextHolder.context.getFilesDir();
        // listFiles returns null when the directory is missing or unreadable, and that null is
        // emitted as the item.
        observer.onNext(new File(filesDir.getAbsolutePath() + "/inside_logs/").listFiles(new LogFileFilter(0)));
        observer.onCompleted();
    }
}
