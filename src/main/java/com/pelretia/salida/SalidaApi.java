package com.pelretia.salida;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.Call;
import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The Salida server's endpoints; each takes the service path (AppSettings.baseUrl) first. */
public interface SalidaApi {
    @GET("{base}/buildings")
    Call<JsonElement> fetchBuildings(@Path(value = "base", encoded = true) String base, @Query("user_id") String userId);

    @GET("{base}/buildings/{building}/inout")
    Call<JsonElement> fetchInOut(@Path(value = "base", encoded = true) String base, @Path("building") int buildingId);

    @Multipart
    @POST("{base}/buildings/{building}/samples")
    Call<JsonObject> uploadSamples(@Path(value = "base", encoded = true) String base, @Path("building") int buildingId,
                                   @Part MultipartBody.Part samples);

    @Multipart
    @POST("{base}/buildings/{building}/samples")
    Call<JsonObject> uploadSamplesWithKey(@Path(value = "base", encoded = true) String base, @Path("building") int buildingId,
                                          @Query("building_user_id") String buildingUserId, @Part MultipartBody.Part samples);

    @POST("{base}/buildings/{building}/visits")
    Call<JsonObject> postVisit(@Path(value = "base", encoded = true) String base, @Path("building") int buildingId,
                               @Query("start") long time, @Query("session") String sessionId);

    @POST("{base}/buildings/{building}/visits/end")
    Call<JsonObject> postVisitRetry(@Path(value = "base", encoded = true) String base, @Path("building") int buildingId,
                                    @Query("end") long time, @Query("session") String sessionId);

    @POST("{base}/zone")
    Call<JsonObject> fetchZone(@Path(value = "base", encoded = true) String base, @Query("building") long buildingId,
                               @Body ArrayList samples);

    @POST("{base}/permissions")
    Call<JsonObject> updatePermissions(@Path(value = "base", encoded = true) String base, @Query("location") int location,
                                       @Query("background") int background, @Query("accuracy") String accuracy,
                                       @Query("sdk_version") String sdkVersion);

    @Multipart
    @POST("{base}/logs/{type}")
    Call<JsonObject> uploadLogFile(@Path(value = "base", encoded = true) String base, @Path("type") String type,
                                   @Part MultipartBody.Part file);

    @GET("{base}/tracking")
    Call<JsonObject> fetchTrackingPermission(@Path(value = "base", encoded = true) String base, @Query("location") String location);
}
