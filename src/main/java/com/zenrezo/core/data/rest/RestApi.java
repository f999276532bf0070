/*
 * Declares backend HTTP endpoints as a Retrofit service interface; Retrofit generates the
 * implementation, and each method's annotations fix its verb, its path and how its arguments
 * travel: @Field as pairs in a url-encoded body, @Query in the URL, @Path in a braced segment and
 * @Part as multipart sections. Every method returns an RxJava Single or Observable, so the request
 * is sent on subscription, not when the method is called. JSON replies arrive as Gson JsonObject
 * or JsonArray, while Observable<Object> methods leave the reply's shape to the configured
 * converter.
 */
package com.zenrezo.core.data.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface RestApi {
    /**
     * The password travels as a plain form field; login posts the same three fields to a different
     * path and returns its reply unparsed.
     */
    @FormUrlEncoded
    @POST("/v1/user/register")
    Single<JsonObject> register(@Field("cid") int cid, @Field("email") String email, @Field("pass") String password);

    /**
     * Each map entry becomes one form field named by its key; Retrofit rejects a null map, key or
     * value when it builds the request.
     */
    @FormUrlEncoded
    @POST("/v1/user/set")
    Observable<Object> setUser(@FieldMap Map<String, Object> fields);

    /**
     * Posts to the same path as setUser, and each list element is sent as its own repeated field,
     * so campaignIds [3, 7] yields two campaign_ids[] pairs, one holding 3 and one holding 7. An
     * empty list adds no pair, and null scalar arguments are left out of the form.
     */
    @FormUrlEncoded
    @POST("/v1/user/set")
    Observable<Object> setUserWithArray(@FieldMap Map<String, Object> fields, @Field("campaign_ids[]") List<Long> campaignIds, @Field("usertype_codes[]") List<String> userTypeCodes, @Field("os") String os, @Field("os_version") String osVersion, @Field("common_version") String commonVersion, @Field("phone_model") String phoneModel, @Field("phone_brand") String phoneBrand);

    @FormUrlEncoded
    @POST("/v1/user/fblogin")
    Single<JsonObject> loginWithFacebook(@Field("cid") int cid, @Field("fb_token") String fbToken);

    @FormUrlEncoded
    @POST("/v1/user/login")
    Single<JsonObject> login(@Field("cid") int cid, @Field("email") String email, @Field("pass") String password);

    @FormUrlEncoded
    @POST("/v1/user/password_change")
    Single<JsonObject> changePassword(@Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST("/v1/user/password_reset")
    Observable<Object> resetPassword(@Field("cid") int cid, @Field("email") String email);

    @DELETE("/v1/user")
    Observable<Object> deleteUser();

    @GET("/v1/user/email")
    Observable<Object> isUserRegistered(@Query("cid") int cid, @Query("email") String email);

    /**
     * Differs from isUserRegistered by its path and by taking cid as a long rather than an int.
     */
    @GET("/v1/user/exists")
    Observable<Object> isUserRegisteredV2(@Query("cid") long cid, @Query("email") String email);

    @GET("/v1/user/get")
    Single<JsonObject> getUser(@Query("lang") String lang);

    @GET("/v1/user/children")
    Single<JsonArray> readUserChildren();

    @FormUrlEncoded
    @POST("/v1/user/children")
    Observable<Object> createUserChild(@Field("name") String name, @Field("bdate") String birthDate, @Field("sex") String sex, @Field("relationship") String relationship, @Field("notes") String notes);

    @GET("/v1/proposal/catalog")
    Single<JsonObject> getCatalog(@Query("lang") String lang, @Query("os") String os, @Query("catalog") String catalog, @Query("version") String version);

    /**
     * proposalId fills the {proposalId} segment, so 42 gives /v1/proposal/42/register; the POST
     * carries no body parameters.
     */
    @POST("/v1/proposal/{proposalId}/register")
    Observable<Object> signUpForCampaignOnProposal(@Path("proposalId") long proposalId);

    @GET("/v1/message/get")
    Single<JsonObject> getMessages();

    @GET("/v1/localization/info")
    Single<JsonObject> getProtocolInfo();

    @GET("/v1/centers/policies_url")
    Single<JsonObject> getCenterPoliciesUrl(@Query("cid") long cid);

    @GET("/v1/ocr/get")
    Single<JsonArray> getOcrImages();

    @Multipart
    @POST("/v1/ocr/send")
    Observable<Object> uploadOcrImage(@Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("/v1/ocr/set/{ocrFileId}")
    Observable<Object> uploadMetadataToOcrImage(@Path("ocrFileId") int ocrFileId, @Field("metadata") String metadata);

    @GET("/v1/xeerpa/discoveruser")
    Single<JsonObject> getXeerpaWidgetInfo(@Query("fb_token") String fbToken, @Query("lang") String lang);

    @GET("/v1/campaigns")
    Single<JsonArray> getCampaigns(@Query("active") boolean active, @Query("lang") String lang);

    @GET
    Single<ResponseBody> downloadImage(@Url String url);

    @Multipart
    @POST("/v1/images")
    Single<JsonObject> uploadImage(@Part MultipartBody.Part image);

    @GET("/v1/commerces")
    Single<JsonArray> getStores();

    @GET("/v1/receipts")
    Single<JsonArray> getStoreTickets(@Query("campaign_ids[]") List<Long> campaignIds);

    /**
     * price is sent in its string form, so 12.5 goes out as 12.5; a null code, date or appImageUrl
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("/v1/receipts")
    Observable<Object> uploadStoreTicket(@Field("commerce_id") long commerceId, @Field("campaign_id") long campaignId, @Field("price") double price, @Field("code") String code, @Field("date") String date, @Field("app_image_url") String appImageUrl);

    /**
     * restricted becomes its own multipart section, and the configured request converter produces
     * its body.
     */
    @Multipart
    @POST("/v1/files")
    Single<JsonObject> uploadFile(@Part MultipartBody.Part file, @Part("restricted") int restricted);

    @GET("/v1/weather")
    Single<JsonObject> getWeather(@Query("lang") String lang);

    @GET("/v1/commerces/{commerceId}")
    Single<JsonObject> getCommerceCapacityById(@Path("commerceId") long commerceId);

    @FormUrlEncoded
    @POST("/v1/commerce_stay_check_in")
    Single<JsonObject> setCheckIn(@Field("commerce_id") long commerceId, @Field("visitors") int visitors);

    @FormUrlEncoded
    @POST("/v1/commerce_stay_check_out")
    Single<JsonObject> setCheckOut(@Field("commerce_id") long commerceId);

    /**
     * The JsonObject is the entire request body, written by the configured converter rather than
     * form-encoded.
     */
    @POST("/v1/feedback")
    Observable<Object> uploadGenericFeedback(@Body JsonObject body);

    @FormUrlEncoded
    @POST("/v1/qr/send")
    Observable<Object> sendDataToGenerateQr(@Field("data") String data);

    @GET("/v1/crm_active_campaigns")
    Single<JsonArray> getCrmCampaigns(@Query("lang") String lang);

    /**
     * Three methods post to this same path with different field sets. The two sendSupportTicket
     * overloads differ only by image_url, and Retrofit drops a null imageUrl from the form.
     */
    @FormUrlEncoded
    @POST("/v1/contact/send")
    Observable<Object> sendMessageToContact(@Field("name") String name, @Field("subject") String subject, @Field("message") String message, @Field("to_email") String toEmail, @Field("to_name") String toName, @Field("reply_to_email") String replyToEmail, @Field("reply_to_name") String replyToName);

    @FormUrlEncoded
    @POST("/v1/contact/send")
    Observable<Object> sendSupportTicket(@Field("name") String name, @Field("message") String message);

    @FormUrlEncoded
    @POST("/v1/contact/send")
    Observable<Object> sendSupportTicket(@Field("name") String name, @Field("message") String message, @Field("image_url") String imageUrl);

    @FormUrlEncoded
    @POST("/v1/coupon/remaining")
    Single<JsonObject> refreshCoupon(@Field("proposal_id") long proposalId);

    /**
     * proposalId is sent here as a body field, unlike signUpForCampaignOnProposal, which puts it
     * in the path.
     */
    @FormUrlEncoded
    @POST("/v1/coupon/consume")
    Single<JsonObject> redeemCoupon(@Field("pin") int pin, @Field("device_id") String deviceId, @Field("proposal_id") long proposalId);

    @GET("/v1/staff_contacts")
    Single<JsonArray> getStaffContacts();

    @GET("/v1/reference_commerces")
    Single<JsonArray> getReferenceCommerces(@Query("cid") long cid);

    @GET("/v1/tickets")
    Single<JsonArray> getTickets(@Query("campaign_id") long campaignId);

    @GET("/v1/districts")
    Single<JsonArray> getDistricts();

    @GET("/v1/buildings")
    Single<JsonArray> getBuildings();
}
