package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** A sync of the SDK's stored data with its server: sync() builds the stream, syncWith runs it off the main thread. */
public abstract class BaseObservable2 {
    public abstract Observable sync();

    @SuppressWarnings("unchecked")
    public final Subscription syncWith(Subscriber observer) {
        return sync().subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
