package unnamed;

import java.util.ArrayList;

import com.pelretia.salida.TrackingSampleMapper;

import rx.Observable;
import rx.functions.Func1;

public final class LocationUploadMapper implements Func1 {
    public final ApiClientHolder store;

    public LocationUploadMapper(ApiClientHolder apiClientHolder) {
        this.store = apiClientHolder;
    }

    @Override
    public final Object call(Object object) {
        // The argument must be a SnapshotRecord.
        SnapshotRecord snapshotRecord = (SnapshotRecord) object;
        ArrayList wifiSamples = TrackingSampleMapper.toWifiSamples(snapshotRecord.items);
        long timestamp = snapshotRecord.timestamp;
        ApiClientHolder apiClientHolder = this.store;
        apiClientHolder.getClass();
        // Each snapshot becomes its own upload. A failure resubscribes up to 3 more times before
        // the error passes on.
        return Observable.create(new ZoneLookupOnSubscribe(apiClientHolder, wifiSamples, timestamp)).retry(3L);
    }
}
