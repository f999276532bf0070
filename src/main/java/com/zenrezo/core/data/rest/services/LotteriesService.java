/*
 * Checks a lottery code for a user and campaign, and fetches a campaign's lottery details.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.lotteries.LotteryRemote;
import com.zenrezo.core.data.rest.responses.lotteries.LotteryResultRemote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * check sends its three values as form fields in the POST body, each one as a string.
 */
public interface LotteriesService {

    /**
     * Comprobar si un usuario ha ganado un sorteo
     */
    @FormUrlEncoded
    @POST("/v1/lottery/check")
    Object check(@Field("user_id") String userId, @Field("code") String code, @Field("campaign_id") String campaignId, Continuation<? super LotteryResultRemote> cont);

    /**
     * campaignId is put into the path URL-encoded, and a null code is left out of the query.
     */
    @GET("/v1/lottery/details/{campaignId}")
    Object getById(@Path("campaignId") String campaignId, @Query("code") String code, Continuation<? super LotteryRemote> cont);
}
