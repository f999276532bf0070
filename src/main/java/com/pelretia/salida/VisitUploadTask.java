/*
 * Runs when an Observable built from it is subscribed: it makes a blocking postVisit call for one
 * building, visit time and session on the subscribing thread. On success it emits one null item
 * and then completes; on any exception it logs a warning and signals onError instead.
 */
package com.pelretia.salida;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;

import unnamed.Logger2;
import unnamed.ApiClientHolder;

/**
 * An observable source that uploads a visit to the server and then completes.
 */


public final class VisitUploadTask implements Observable.OnSubscribe<Void> {

    // FIELDS

    public final ApiClientHolder holder;

    public final long buildingId;
    public final long visitTime;
    public final String sessionId;



    // CONSTRUCTOR

    public VisitUploadTask(ApiClientHolder holder, long building, long time, String session) {
        this.holder = holder;

        buildingId = building;
        visitTime = time;
        this.sessionId = session;
    }



    // INHERITED INTERFACE

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        String tag = "SLD-TrackingNet";
        long building = this.buildingId;
        String session = this.sessionId;
        Subscriber<?> s = subscriber;

        try {
            AuthApiClient api = holder.api;

            // The building id is narrowed to int for the request.
            Call<JsonObject> call = api.getService().postVisit(api.urlBase(), (int) buildingId, visitTime, sessionId);
            try {
                // The response body is read but not examined, so only a thrown exception counts as
                // a failed upload.
                JsonObject obj = call.execute().body();
            } catch (IOException ex) {
                ex.printStackTrace();
                throw ex;
            }

            //noinspection unchecked
            ((Subscriber<? super Object>) s).onNext(null);

            // The success log comes after onNext, so it is skipped if the subscriber's onNext
            // throws; that exception is then reported as an upload error.
            Logger2.logDebug(tag, "Visit uploaded succesfully ["+building+"]["+session+"]");
        } catch (Exception ex) {
            Logger2.log(Logger2.LogRecord.Level2.W, tag, "Error uploading visit ["+building+"]["+session+"]", ex);
            s.onError(ex);
            // Returning here skips onCompleted, so the subscriber gets exactly one terminal event.
            return;
        }
        s.onCompleted();
    }

}
