/*
 * Declares the Retrofit call that downloads the proposal catalog as a CatalogResponse.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.catalog.CatalogResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface CatalogService {
    /**
     * A null proposalId is dropped from the query, and the trailing Continuation makes Retrofit
     * treat this as a Kotlin suspend call.
     */
    @GET("/v2/proposal/catalog")
    Object downloadCatalog(@Query("lang") String lang,
                                 @Query("os") String os,
                                 @Query("catalog") String catalog,
                                 @Query("version") String maxVersion,
                                 @Query("proposal_id") Long proposalId,
                                 Continuation<? super CatalogResponse> cont);
}
