/*
 * Uploads pending visit events and deletes each one that was sent. sync reads pending visits
 * through PendingVisitsOnSubscribe, sends each through SendVisitFunc, and hands every upload
 * result to DeleteVisitFunc, whose DeleteVisitOnSubscribe removes it.
 */
package unnamed;

import com.pelretia.salida.VisitUploadRetryTask;
import com.pelretia.salida.VisitUploadTask;

import rx.Observable;
import rx.functions.Func1;

public final class VisitSyncObservable extends BaseObservable2 {
    public final ManagerHolder tracker;

    class SendVisitFunc implements Func1<VisitEvent, Observable<VisitEvent>> {
        SendVisitFunc() {
        }

        @Override
        public Observable<VisitEvent> call(VisitEvent visitEvent) {
            Logger2.logDebug("SLD-TrackingVisit", "Trying to send visit " + visitEvent);
            // Visits of any other type map to an empty stream, so nothing of theirs reaches the
            // delete step.
            Observable request = Observable.empty();
            // START visits use VisitUploadTask and END visits use VisitUploadRetryTask, both given
            // the building id, the date's time value and the server session id; retry(3)
            // resubscribes up to three more times after an error.
            if (visitEvent.type == VisitEvent.Type.START) {
                ManagerHolder holder = VisitSyncObservable.this.tracker;
                long buildingId = visitEvent.buildingId;
                long time = visitEvent.date.getTime();
                String sessionId = visitEvent.sessionServerId;
                request = Observable.create(new VisitUploadTask(holder.apiProvider.getApi(), buildingId, time, sessionId)).retry(3);
            } else if (visitEvent.type == VisitEvent.Type.END) {
                ManagerHolder holder = VisitSyncObservable.this.tracker;
                long buildingId = visitEvent.buildingId;
                long time = visitEvent.date.getTime();
                String sessionId = visitEvent.sessionServerId;
                request = Observable.create(new VisitUploadRetryTask(holder.apiProvider.getApi(), buildingId, time, sessionId)).retry(3);
            }
            // Each upload result is mapped by VisitResultMapper, which is given the original
            // visit.
            return request.map(new VisitResultMapper(visitEvent));
        }
    }

    class DeleteVisitFunc implements Func1<VisitEvent, Observable<VisitEvent>> {
        DeleteVisitFunc() {
        }

        @Override
        public Observable<VisitEvent> call(VisitEvent visitEvent) {
            Logger2.logDebug("SLD-TrackingVisit", "Deleting visit " + visitEvent);
            return Observable.create(new DeleteVisitOnSubscribe(visitEvent));
        }
    }

    public VisitSyncObservable(ManagerHolder managerHolder) {
        this.tracker = managerHolder;
    }

    @Override
    public final Observable<VisitEvent> sync() {
        // An upload that still fails after its retries sends its error through flatMap and ends
        // the whole sync.
        return Observable.create(new PendingVisitsOnSubscribe()).flatMap(new SendVisitFunc()).flatMap(new DeleteVisitFunc());
    }
}
