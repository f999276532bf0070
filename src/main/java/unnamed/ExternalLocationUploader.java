package unnamed;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;
import rx.Subscriber;

public final class ExternalLocationUploader implements Observable.OnSubscribe {
    public final DiskLocalizationStore localStore;

    public ExternalLocationUploader(DiskLocalizationStore localStore) {
        this.localStore = localStore;
    }

    @Override
    public final void call(Object object) {
        // Expects an rx Subscriber; any other type fails with ClassCastException.
        Subscriber subscriber = (Subscriber) object;
        // Fails fast with NullPointerException when no store was given.
        localStore.getClass();
        // The part count rounds up: 4500 rows give 3 parts, and 0 rows give no parts, so only
        // onCompleted is sent.
        long count = SQLite.selectCountOf(ExternalLocationEntityAdapter.ID).from(ExternalLocationEntity.class).count();
        // Locations are emitted in parts of at most 2000 rows
        int ceil = (int) Math.ceil((double) count / 2000);
        Logger2.logDebug("SLD-ExternalLocation", "Uploading " + count + " external locations in " + ceil + " parts");
        for (int i = 0; i < ceil; i++) {
            Logger2.logDebug("SLD-ExternalLocation", "Uploading part " + (i + 1) + " of " + ceil);
            subscriber.onNext(SQLite.select()
                    .from(ExternalLocationEntity.class)
                    .limit(2000)
                    .queryList());
        }
        subscriber.onCompleted();
    }
}
