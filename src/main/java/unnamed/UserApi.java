package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The common SDK server's user endpoints (SERVER_URL): login, user registration, login log,
 * password change and the user's id. Each answers a JSON object.
 */
public interface UserApi {
    @FormUrlEncoded
    @POST("user/login")
    Call<JsonObject> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("user")
    Call<JsonObject> sendUserSet(@Field("email") String email, @Field("first_name") String firstName,
                                 @Field("last_name") String lastName, @Field("birth_date") String birthDate,
                                 @Field("gender") String gender, @Field("country") String country,
                                 @Field("language") String language, @Field("phone") String phone,
                                 @Field("external_id") String externalId, @Field("os") String os,
                                 @Field("os_version") String osVersion, @Field("sdk_version") String sdkVersion,
                                 @Field("brand") String brand, @Field("model") String model);

    @FormUrlEncoded
    @POST("user/password")
    Call<JsonObject> setPassword(@Header("X-User-Token") String token, @Field("password") String password);

    @GET("user/id")
    Call<JsonObject> getUserId(@Header("X-User-Token") String token);
}
