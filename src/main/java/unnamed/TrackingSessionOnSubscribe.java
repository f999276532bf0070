/*
 * When subscribed, looks up the first unsynced tracking session and either emits one snapshot of
 * recent Wi-Fi scan records and completes, or fails. No session gives a not-inside-any-building
 * error. A session whose building is set but not calibrated gives a non-calibrated error. Errors
 * are logged before reaching onError.
 */
package unnamed;

import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.SalidaNonCalibratedBuildingException;
import com.pelretia.salida.SalidaNotInsideAnyBuildingException;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class TrackingSessionOnSubscribe implements Observable.OnSubscribe {
    public final int intervalMillis;

    public TrackingSessionOnSubscribe(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        Throwable error = null;
        TrackingSession session = DatabaseQueries.findFirstUnsynced();
        if (session == null) {
            error = new SalidaNotInsideAnyBuildingException("There is no opened tracking sessions");
        } else if (session.building != null && !session.building.isCalibrated()) {
            error = new SalidaNonCalibratedBuildingException("This building is not calibrated");
        }
        if (error == null) {
            SnapshotRecord snapshotRecord = new SnapshotRecord();
            BuildingModel building = session.building;
            // Holds the building id, or -1 when the session has no building.
            snapshotRecord.timestamp = building == null ? -1L : building.getId();
            // Start of the window: with intervalMillis 30000, records from the last 30 seconds are
            // kept.
            Date date = new Date(System.currentTimeMillis() - this.intervalMillis);
            List list = null;
            // The session is looked up a second time; if none is found now, the snapshot's items
            // stay null.
            TrackingSession currentSession = DatabaseQueries.findFirstUnsynced();
            if (currentSession != null) {
                // Records at or after the window start for this session, ordered by timestamp
                // ascending.
                list = SQLite.select().from(WifiScanRecord.class).where(DatabaseModelAdapter5.timestamp.greaterThanOrEq(date)).and(DatabaseModelAdapter5.sessionId.eq(Long.valueOf(currentSession.sessionId))).orderBy(DatabaseModelAdapter5.timestamp, true).queryList();
            }
            snapshotRecord.items = list;
            subscriber.onNext(snapshotRecord);
            subscriber.onCompleted();
            // Returns so the success path never reaches the error logging below.
            return;
        }
        Logger2.logDebug("SLD-TrackingDisk", error.getMessage());
        subscriber.onError(error);
    }
}
