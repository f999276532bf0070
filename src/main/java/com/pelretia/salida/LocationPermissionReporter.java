/*
 * Reports the current location-permission state to the server when the Observable is subscribed
 * to. The two permission booleans are sent as 1 or 0, together with the providers accuracy string
 * and the SDK version. The request is executed synchronously on the subscribing thread, its
 * response is not read, and an IOException is only printed.
 */
package com.pelretia.salida;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;

import unnamed.Logger2;
import unnamed.SalidaConfig;

public final class LocationPermissionReporter implements Observable.OnSubscribe<Object> {

    /**
     * Supplies the REST client through its settings field.
     */
    public final SalidaConfig networkClient;
    public final boolean locationPermission, backgroundPermission;
    public final String providersAccuracy;

    @Override public final void call(final Subscriber<? super Object> subscriber) {
        final NetworkRestClient restClient = networkClient.settings;
        // Encodes each boolean as 1 or 0, so granted location with denied background is sent as 1
        // and 0.
        final int location = locationPermission ? 1 : 0;
        final int background = backgroundPermission ? 1 : 0;
        Logger2.logError("SLD",
                "locationPermission: " + locationPermission + " locationBackgroundPermission: " + backgroundPermission
                + " and  locationProvidersAccuracy:" + providersAccuracy);
        final Call<JsonObject> responseCall = restClient.getApi().updatePermissions(restClient.getBaseUrl(), location, background, providersAccuracy, Salida.getSdkVersion());
        try {
            // The response is discarded, whatever its status.
            responseCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public LocationPermissionReporter(
            final SalidaConfig networkClient,
            final boolean locationPermission,
            final boolean backgroundPermission,
            final String providersAccuracy) {
        this.networkClient = networkClient;
        this.locationPermission = locationPermission;
        this.backgroundPermission = backgroundPermission;
        this.providersAccuracy = providersAccuracy;
    }
}
