/*
 * On subscription, reads every stored VisitEvent row from the local database, emits them one at a
 * time and then completes.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class DiskVisitsOnSubscribe implements Observable.OnSubscribe {
    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // The whole table is loaded into memory before the first emission, on the thread that
        // subscribes.
        List queryList = SQLite.select().from(VisitEvent.class).queryList();
        Logger2.logDebug("SLD-TrackingDisk", "Visits to send: " + queryList.size());
        Iterator it = queryList.iterator();
        while (it.hasNext()) {
            VisitEvent visitEvent = (VisitEvent) it.next();
            subscriber.onNext(visitEvent);
        }
        // There is no onError path: an exception from the query leaves call before onCompleted.
        subscriber.onCompleted();
    }
}
