package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/** Emits each stored visit event (oldest first), then completes. */
public final class PendingVisitsOnSubscribe implements Observable.OnSubscribe<VisitEvent> {
    @Override
    @SuppressWarnings("unchecked")
    public void call(Subscriber<? super VisitEvent> subscriber) {
        try {
            List<VisitEvent> visits = SQLite.select().from(VisitEvent.class).orderBy(TrackingVisitModelAdapter.ID_PROPERTY, true).queryList();
            for (VisitEvent visit : visits) {
                subscriber.onNext(visit);
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
