/*
 * Builds an RxJava stream of Zone values. A tracking session is created with the configured
 * interval, and each of its emissions goes through a location upload step that yields a string.
 * Each string then starts a zone request whose results are mapped to Zone. The interval and the
 * API client are read once, when getZones is called, not on each subscription.
 */
package unnamed;

import android.content.Context;

import com.pelretia.salida.Zone;

import rx.Observable;
import rx.functions.Func1;

public final class ZonesObservableProvider extends BaseObservable2 {
    public final InstanceHolder contextProvider;
    public final ManagerHolder configSource;

    public ZonesObservableProvider(ManagerHolder location, InstanceHolder contextProvider) {
        this.configSource = location;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Observable<Zone> getZones() {
        ManagerHolder configProvider = this.configSource;
        ApiClientHolder zones = configProvider.apiClientProvider.getClient();
        AppSettings appSettings = configProvider.appSettings;
        // Falls back to 60000 when no interval is configured
        int interval = appSettings.getConfiguration().zoneSettings.tracking.intervalMillis != null ? appSettings.getConfiguration().zoneSettings.tracking.intervalMillis.intValue() : 60000;
        return Observable.create(new TrackingSessionOnSubscribe(interval)).flatMap(new LocationUploadMapper(zones)).flatMap(new Func1<String, Observable<Zone>>() {
            @Override
            public Observable<Zone> call(String imei) {
                // The context is initialized for every emitted string, before the zone request for
                // that string is created.
                ContextInitializer.init((Context) ((ContextHolder) ZonesObservableProvider.this.contextProvider.instance).context);
                return Observable.create(new ZoneRequestOnSubscribe(imei)).map(new ZoneMapper());
            }
        });
    }
}
