/*
 * A disk-backed store whose saveAll returns a lazy Observable that runs ExternalLocationDeleter
 * each time it is subscribed.
 */
package unnamed;

import java.util.List;

import rx.Observable;

public final class DiskLocalizationStore implements LocalizationStore {
    @Override
    public final Observable<Void> saveAll(List<ExternalLocationEntity> localizations) {
        return Observable.create(
            new ExternalLocationDeleter(
                localizations));
    }

    @Override
    public final Observable<Void> throwUnsupported(List<ExternalLocationEntity> localizations) {
        // Throws as soon as it is called, rather than through the returned Observable.
        throw new UnsupportedOperationException("Operation not implemented on Disk store");
    }
}
