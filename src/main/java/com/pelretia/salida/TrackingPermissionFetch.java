/*
 * Asks the server whether tracking is allowed at a location, then records the answer. The location
 * is the building, floor and venue keys and a timestamp, formatted as one bracketed string. Flags
 * found in the JSON body are saved to CacheStore preferences and emitted together in a
 * TrackingResult, as one onNext followed by onCompleted. A network failure or a missing body ends
 * the stream with onError, and no preferences are written.
 */
package com.pelretia.salida;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;

import unnamed.CacheStore;
import unnamed.Logger2;
import unnamed.SalidaConfig;
import unnamed.TrackingFlags;
import unnamed.TrackingResult;

public final class TrackingPermissionFetch implements Observable.OnSubscribe<TrackingResult> {

    /**
     * Provides both the REST client, through settings, and the context used to reach the
     * preferences.
     */
    public final SalidaConfig networkClient;
    public final String buildingKey, floorKey, venueKey;
    public final long timestamp;

    @Override public final void call(Subscriber<? super TrackingResult> subscriber) {
        final NetworkRestClient restClient = networkClient.settings;
        // For example, keys "b1", "f2" and "v3" with timestamp 1000 become "[b1, f2, v3, 1000]".
        final String location = String.format("[%s, %s, %s, %s]", buildingKey, floorKey, venueKey, timestamp);
        Logger2.logError("SLD", "Loc:" + location);
        final Call<JsonObject> responseCall = restClient.getApi().fetchTrackingPermission(restClient.getBaseUrl(), location);
        JsonObject jsonObject;
        try {
            jsonObject = responseCall.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(e);
            return;
        }
        // Retrofit returns a null body for non-success statuses, so an HTTP error also lands here.
        if (jsonObject == null) {
            subscriber.onError(new IOException("Tracking permission response has no body"));
            return;
        }

        final SharedPreferences.Editor prefs = CacheStore.getPreferences(networkClient.context).edit();

        final TrackingFlags flags = new TrackingFlags();
        // Each blacklist key is written only when present. If a key is absent, its stored
        // preference and the flag in the new TrackingFlags keep their current values.
        if (jsonObject.has("tracking_blacklisted")) {
            prefs.putBoolean("user_blacklisted", (flags.blacklisted = jsonObject.get("tracking_blacklisted").getAsBoolean()));
        }
        if (jsonObject.has("tracking_blacklist_autodetected")) {
            prefs.putBoolean("user_blacklist_autodetected", (flags.autoBlacklisted = jsonObject.get("tracking_blacklist_autodetected").getAsBoolean()));
        }
        final JsonElement isTesterElement = jsonObject.get("mobile_tester");
        // A missing mobile_tester counts as false. Unlike the blacklist keys, this preference is
        // therefore overwritten on every successful response.
        final boolean isUserTester = isTesterElement != null && isTesterElement.getAsBoolean();
        prefs.putBoolean("is_user_tester", isUserTester);

        final TrackingResult trackingResult = new TrackingResult();
        trackingResult.flags = flags;
        trackingResult.userTester = isUserTester;
        // apply() saves in the background, so the result is emitted without waiting for the write
        // to reach disk.
        prefs.apply();

        subscriber.onNext(trackingResult);
        subscriber.onCompleted();
    }

    public TrackingPermissionFetch(
            final SalidaConfig networkClient,
            final String buildingKey,
            final String floorKey,
            final String venueKey,
            final long timestamp) {
        this.networkClient = networkClient;
        this.buildingKey = buildingKey;
        this.floorKey = floorKey;
        this.venueKey = venueKey;
        this.timestamp = timestamp;
    }
}
