package unnamed;

import rx.Subscriber;

/** A subscriber that acts only on what a subclass overrides: values are ignored, completion too, and an error is logged. */
public abstract class Subscriber2<T> extends Subscriber<T> {
    @Override
    public void onNext(T value) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logWarning("SLD", "Subscriber error: " + e);
    }
}
