/*
 * Downloads the InOut model for each requested floor id through the REST client and emits the
 * results as one list. For each id, a JSON object response is imported into a new LocumModelStore.
 * When the import succeeds, the store is kept, a download time is saved in CacheStore, and that
 * floor's entry is removed from the shared MemoryCache singleton, which is created first if
 * absent. A failure for one id is logged and the loop moves on, so the single emitted list holds
 * only the floors that succeeded and may be empty.
 */
package com.pelretia.salida;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;

import unnamed.CacheStore;
import unnamed.Logger2;
import unnamed.MemoryCache;
import unnamed.ProposalFetcher2;
import unnamed.RestException;
import unnamed.Strings3;

public final class InOutDownloader implements ProposalFetcher2 {

    public final NetworkRestClient restClient;
    public final Context context;

    @Override public final Observable<List<LocumModelStore>> fetchProposals(final List<Long> floorIds) {
        // The work runs when the Observable is subscribed to, on the subscribing thread, because
        // each execute() call blocks until its response arrives.
        return Observable.create(new Observable.OnSubscribe<List<LocumModelStore>>() {
            @Override public final void call(Subscriber<? super List<LocumModelStore>> subscriber) {
                final List<LocumModelStore> proposals = new ArrayList<LocumModelStore>(floorIds.size());
                for (final long floorId : floorIds) {
                    try {
                        // The long floor id is cast to int only for the request. The store, the
                        // timestamp and the cache key keep the full long value.
                        final Call<JsonElement> responseCall = restClient.getApi().fetchInOut(restClient.getBaseUrl(), (int) floorId);
                        JsonElement result;
                        try {
                            result = responseCall.execute().body();
                        } catch (IOException e) {
                            e.printStackTrace();
                            result = null;
                        }

                        // An IOException above leaves result null, so a network failure, a null
                        // body and a non-object body all end up here. The RestException is caught
                        // by the outer catch, so only this floor is skipped.
                        if (!(result instanceof JsonObject)) {
                            throw new RestException(result != null
                                    ? "Unexpected result: " + result.toString()
                                    : "Unexpected result: null result"
                            );
                        }

                        final LocumModelStore proposal = new LocumModelStore(context, floorId);
                        // If the import returns false, the store is not added, no timestamp is
                        // saved, the cache is left alone and nothing is logged.
                        if (proposal.importModelString(result.toString())) {
                            proposals.add(proposal);
                            CacheStore.saveTimestamp(context, floorId, System.currentTimeMillis());
                            if (MemoryCache.instance == null) {
                                MemoryCache.instance = new MemoryCache();
                            }
                            // The cache is keyed by boxed Long, so the id is boxed to match. This
                            // drops the in-memory entry for the floor that was just downloaded.
                            MemoryCache.instance.entries.remove(Long.valueOf(floorId));
                            Logger2.logVerbose("SLD-InOutCache", "Removed " + floorId + " from memory cache");
                            Logger2.logDebug("SLD-InOutNetDataSrc", floorId + " succeessfully downloaded");
                        }
                    } catch (final Exception e) {
                        Logger2.log(Logger2.LogRecord.Level2.E, "SLD-InOutNetDataSrc", Strings3.format("Error downloading InOut module for building ", floorId), e);
                    }
                }
                // onNext is called once with whatever succeeded, even an empty list, and is
                // followed by onCompleted.
                subscriber.onNext(proposals);
                subscriber.onCompleted();
            }
        });
    }

    public InOutDownloader(final Context context, final NetworkRestClient restClient) {
        this.context = context;
        this.restClient = restClient;
    }
}
