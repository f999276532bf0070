package unnamed;

import java.util.List;

import rx.Observable;

/** A store of the SDK's external locations (ExternalLocationEntity rows), as DiskLocalizationStore implements it. */
public interface LocalizationStore {
    Observable<Void> saveAll(List<ExternalLocationEntity> localizations);

    Observable<Void> throwUnsupported(List<ExternalLocationEntity> localizations);
}
