/*
 * Emits the stored BuildingModel rows to an RxJava subscriber. On subscription it runs a
 * synchronous DBFlow query, then delivers the whole list as one onNext followed by onCompleted, or
 * reports onError if the query returned null. When filtered is true, the query keeps only rows
 * whose filter column equals filterValue.
 */
package unnamed;

import com.pelretia.salida.BuildingModel;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public final class CachedBuildingsOnSubscribe implements Observable.OnSubscribe {
    public final boolean filtered;
    public final String filterValue;

    public CachedBuildingsOnSubscribe(boolean filtered, String filterValue) {
        this.filtered = filtered;
        this.filterValue = filterValue;
    }

    @Override // rx.functions.Action1
    public void call(Object observer) {
        Observer s = (Subscriber) observer;
        Logger2.logDebug("SLD-GglLocDisk", "Getting cached buildings");
        Logger2.logError("SLD", "Getting cached buildings");
        List<BuildingModel> result = null;
        if (this.filtered) {
            // The eq condition compares the column with filterValue exactly as stored in the
            // constructor.
            result = SQLite.select().from(BuildingModel.class).where(BuildingFields.filterProperty.eq(this.filterValue)).queryList();
            if (result == null) {
                s.onError(new NullPointerException("Retrieved data is null"));
                return;
            }
        } else {
            result = SQLite.select().from(BuildingModel.class).queryList();
            if (result == null) {
                s.onError(new NullPointerException("Retrieved data is null"));
                return;
            }
        }
        // An empty list is still emitted as a single item; only a null result becomes an error.
        s.onNext(result);
        s.onCompleted();
    }
}
