/*
 * Turns a stored tracking session into an rx Observable. It converts the session's samples to wifi
 * samples and gives them, with the building id and label, to an on-subscribe backed by the
 * repository holder. The emitted values are then mapped through a function built from the session.
 */
package unnamed;

import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.TrackingSampleMapper;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public final class SessionDataLoader implements Func1 {
    public final ApiClientHolder repository;

    public SessionDataLoader(ApiClientHolder repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object o) {
        TrackingSession session = (TrackingSession) o;

        // loadSamples queries the database when samples are not yet loaded, so this can do disk
        // I/O on the calling thread, eagerly and not at subscribe time.
        ArrayList samples = session == null ? null : TrackingSampleMapper.toWifiSamples(session.loadSamples());

        BuildingModel building = session.building;
        // A session without a building is sent with id -1.
        long buildingId = (building == null) ? -1L : building.getId();

        String label = session.label;

        ApiClientHolder holder = this.repository;

        // Observable.create defers to this on-subscribe, so no load starts until something
        // subscribes to the result.
        LoadSessionOnSubscribe onSubscribe =
                new LoadSessionOnSubscribe(
                        holder,
                        samples,
                        buildingId,
                        label);

        Observable created =
                Observable.create(onSubscribe);

        ConstantValueFunc mapper = new ConstantValueFunc(session);

        return created.map(mapper);
    }
}
