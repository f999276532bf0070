/*
 * Requests custom routes from an external route service and fetches a remote TLS check result.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.route.GlobalResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface RouteService {
    /**
     * The absolute URL ignores the client's base URL. Coordinates and dates go as form fields, and
     * a null string field is left out.
     */
    @FormUrlEncoded
    @POST("https://cms-routes.example/api/custom-route")
    Object getRoutes(@Field(value = "client") long clientId, @Field(value = "latitude") double lat, @Field(value = "longitude") double lon, @Field(value = "start_date") String startDate, @Field(value = "end_date") String endDate, @Field(value = "categories") String categories, Continuation<? super GlobalResponse> cont);

    @GET("https://www.howsmyssl.com/a/check")
    Object testTsl31(Continuation<? super String> cont);
}
