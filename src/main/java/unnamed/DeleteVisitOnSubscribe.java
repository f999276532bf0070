package unnamed;

import rx.Observable;
import rx.Subscriber;

/** Deletes a visit event once it reached the server and completes (the sync's observer takes no values). */
public final class DeleteVisitOnSubscribe implements Observable.OnSubscribe<VisitEvent> {
    public final VisitEvent visit;

    public DeleteVisitOnSubscribe(VisitEvent visit) {
        this.visit = visit;
    }

    @Override
    public void call(Subscriber<? super VisitEvent> subscriber) {
        try {
            visit.delete();
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
