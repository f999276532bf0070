package unnamed;

import com.pelretia.salida.LocumModelStore;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Loads the wifi models of the given buildings off the main thread and hands them to a callback on it. */
public final class LocumChecker {
    public final LocumLookup lookup;
    public final List<Long> buildingIds;

    public LocumChecker(LocumLookup lookup, List<Long> buildingIds) {
        this.lookup = lookup;
        this.buildingIds = buildingIds;
    }

    public final void check(final LocumCallback callback) {
        final List<Long> ids = buildingIds == null ? Collections.<Long>emptyList() : buildingIds;
        Observable.fromCallable(() -> lookup.load(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onModels, error -> {
                    Logger2.logWarning("SLD-InOutLocum", "Models not loaded: " + error);
                    callback.onModels(Collections.<LocumModelStore>emptyList());
                });
    }
}
