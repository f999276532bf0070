package unnamed;

import rx.Observable;
import rx.Subscriber;

/** Writes one decision log line for a building, then completes. */
public final class LogRecordSaver implements Observable.OnSubscribe<Void> {
    public final LogRecordStore store;
    public final long buildingId;
    public final String message;
    public final long time;

    public LogRecordSaver(LogRecordStore store, long buildingId, String message, long time) {
        this.store = store;
        this.buildingId = buildingId;
        this.message = message;
        this.time = time;
    }

    @Override
    public final void call(Subscriber<? super Void> subscriber) {
        try {
            store.append(buildingId, message, time);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
