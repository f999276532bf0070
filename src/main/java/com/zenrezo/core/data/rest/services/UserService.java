package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.user.ChildResponse;
import com.zenrezo.core.data.rest.responses.user.FacebookUserResponse;
import com.zenrezo.core.data.rest.responses.user.ImageResponse;
import com.zenrezo.core.data.rest.responses.user.TokenResponse;
import com.zenrezo.core.data.rest.responses.user.UserResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * The paths start with "/", so they resolve from the host root and ignore any path in the base
 * URL. login, register, googleLogin and changePassword return a TokenResponse used for later
 * calls. loginWithFacebook returns a FacebookUserResponse instead. resetPassword, deleteUser,
 * isUserRegistered and setUser return Response wrapping Unit, so their outcome is read from
 * the HTTP status. For isUserRegistered the status is the only answer. In setUser, each list
 * element becomes its own repeated field, e.g. [4, 9] sends campaign_ids[]=4&campaign_ids[]=9, and
 * an empty list sends none. The fields map must not be null or contain null keys or values. Map
 * values are sent through their string form. Null String arguments are dropped from forms and
 * queries. The int cid arguments are always sent. /v1/user/children is read with GET and written
 * with POST on the same path.
 */
public interface UserService {

    /**
     * Carga los datos de un usuario
     *
     * @return Datos del usuario
     */
    @GET("/v1/user/get")
    Object getMe(@Query("lang") String responses, Continuation<? super UserResponse> cont);

    /**
     * Intenta hacer login
     *
     * @return Objeto con un token para conectarse a otros endpoints
     */
    @FormUrlEncoded
    @POST("/v1/user/login")
    Object login(@Field(value = "cid") int mallId, @Field(value = "email") String email, @Field(value = "pass") String password, Continuation<? super TokenResponse> cont);

    /**
     * Intenta hacer un login con Google
     *
     * @return Objeto con un token para conectarse a otros endpoints
     */
    @FormUrlEncoded
    @POST("/v1/user/googlelogin")
    Object googleLogin(@Field(value = "cid") int mallId, @Field(value = "google_token") String token, Continuation<? super TokenResponse> cont);

    /**
     * Envía una petición de login a través de facebook.
     *
     * @param mallId Identificador del centro
     * @param fbToken Token generado por la librería de Facebook
     */
    @FormUrlEncoded
    @POST("/v1/user/fblogin")
    Object loginWithFacebook(@Field(value = "cid") int mallId, @Field(value = "fb_token") String fbToken, Continuation<? super FacebookUserResponse> cont);

    /**
     * Intenta registrar a un usuario
     *
     * @param mallId identificador del centro en el que se debe registrar
     * @return Objeto con un token para conectarse a otros endpoints
     */
    @FormUrlEncoded
    @POST("/v1/user/register")
    Object register(@Field(value = "cid") int mallId, @Field(value = "email") String email, @Field(value = "pass") String password, Continuation<? super TokenResponse> cont);

    /**
     * Envía los datos del usuario y del dispositivo
     *
     * @param fields Datos del usuario que se rellenan en este paso.
     * @param subscribedCampaigns Todas las campañas a las que se ha suscrito este usuario
     * @param usertypeCodes Todos los perfiles seleccionados por el usuario
     * @param os Sistema operativo
     */
    @SuppressWarnings("squid:S00107")
    @FormUrlEncoded
    @POST("/v1/user/set")
    Object setUser(@FieldMap Map<String, Object> fields,
                         @Field("campaign_ids[]") List<Long> subscribedCampaigns,
                         @Field("usertype_codes[]") List<String> usertypeCodes,
                         @Field("os") String os,
                         @Field("os_version") String osVersion,
                         @Field("common_version") String webVersion,
                         @Field("phone_model") String phoneModel,
                         @Field("phone_brand") String phoneBrand,
                         @Field("version") String androidVersion,
                         Continuation<Response<Unit>> cont);

    /**
     * Obtiene los niños del usuario
     */
    @GET("/v1/user/children")
    Object getUserChildren(Continuation<? super List<ChildResponse>> cont);

    /**
     * Registra los niños del usuario
     *
     * @return Objeto vacío
     */
    @FormUrlEncoded
    @POST("/v1/user/children")
    Object registerNewUserChildren(@Field(value = "name") String name,
                                         @Field(value = "last_name") String lastName,
                                         @Field(value = "bdate") String birthDate,
                                         @Field(value = "sex") String sex,
                                         @Field(value = "relationship") String relationship,
                                         @Field(value = "notes") String notes,
                                         Continuation<? super Unit> cont);

    /**
     * Cambia la contraseña de un usuario
     *
     * @return Objeto con un token para conectarse a otros endpoints
     */
    @FormUrlEncoded
    @POST("/v1/user/password_change")
    Object changePassword(@Field(value = "new_password") String updatedPassword, Continuation<? super TokenResponse> cont);

    /**
     * Intenta resetear la contraseña de un usuario
     */
    @FormUrlEncoded
    @POST("/v1/user/password_reset")
    Object resetPassword(@Field(value = "cid") int mall, @Field(value = "email") String email, Continuation<? super Response<Unit>> cont);

    /**
     * Borrar un usuario
     */
    @DELETE("/v1/user")
    Object deleteUser(Continuation<? super Response<Unit>> cont);

    /**
     * Subir una imagen al servidor
     */
    @Multipart
    @POST("/v1/images")
    Object uploadImage(@Part MultipartBody.Part image, Continuation<? super ImageResponse> cont);

    /**
     * Comprobar si un usuario está registrado
     */
    @GET("/v1/user/exists")
    Object isUserRegistered(@Query("cid") int center, @Query("email") String email, Continuation<? super Response<Unit>> cont);
}
