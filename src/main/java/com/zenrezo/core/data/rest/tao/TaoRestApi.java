/*
 * Talks to network-login gateways through RxJava Singles, each taking its full target URL on each
 * call and parsing the reply into a Gson JsonObject.
 */
package com.zenrezo.core.data.rest.tao;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Single;

public interface TaoRestApi {

    /**
     * Every map entry is posted as one form field.
     */
    @FormUrlEncoded
    @POST
    Single<JsonObject> loginToNetwork(@Url String urlEndpoint, @FieldMap Map<String, String> fieldMap);

    @FormUrlEncoded
    @POST
    Single<JsonObject> askForAuthorization(@Url String gateway, @Field("token") String token, @Field("hotspot") String hotspot, @Field("userid") String userId);

    @GET
    Single<JsonObject> askForConnectionUrls(@Url String urlEndpoint);
}
