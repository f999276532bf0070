package unnamed;

import android.content.Context;

import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.BuildingNetEntity;
import com.pelretia.salida.NetworkRestClient;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The buildings of the user: fetched from the Salida server and cached in the SDK's database; when
 * the server can't be reached, the cached ones. In zip code mode only those with that postal code.
 */
public final class CheckSettingsCall {
    public final Context context;

    public CheckSettingsCall(Context context) {
        this.context = context;
    }

    public final Observable<List<BuildingModel>> getBuildings(final String zipCode, final boolean useZipCode) {
        Observable<List<BuildingModel>> remote = Observable.fromCallable(() -> {
            List<BuildingModel> buildings = new ArrayList<>();
            for (BuildingNetEntity entity : NetworkRestClient.getInstance(context).getBuildings(AppSettings.getInstance(context).token)) {
                buildings.add(entity.toModel());
            }
            // The rows are replaced in one transaction: a fetch that fails leaves the last complete list.
            FlowManager.getDatabaseForTable(BuildingModel.class).executeTransaction(database -> {
                for (BuildingModel old : SQLite.select().from(BuildingModel.class).queryList()) {
                    old.delete();
                }
                for (BuildingModel building : buildings) {
                    building.save();
                }
            });
            List<BuildingModel> selected = new ArrayList<>();
            for (BuildingModel building : buildings) {
                if (!useZipCode || zipCode.equals(building.cp)) selected.add(building);
            }
            return selected;
        });
        Observable<List<BuildingModel>> cached = Observable.create(new CachedBuildingsOnSubscribe(useZipCode, zipCode));
        return remote.onErrorResumeNext(cached);
    }
}
