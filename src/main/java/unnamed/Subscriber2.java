package unnamed;

import rx.Subscriber;

/** A subscriber that only acts on values; completion is ignored and an error is logged. */
public abstract class Subscriber2 extends Subscriber<Object> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logWarning("SLD", "Subscriber error: " + e);
    }
}
