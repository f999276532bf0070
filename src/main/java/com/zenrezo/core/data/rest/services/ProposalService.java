package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.proposal.CouponResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * The proposal id travels differently per call. It goes in the form body when redeeming, in the
 * query when refreshing, and in the path when marking as read, e.g. /v1/proposal/42/read. The
 * redeem and refresh calls both yield a CouponResponse. setProposalAsRead returns Response, so the
 * caller checks the status code.
 */
public interface ProposalService {

    /**
     * Canjear un cupón
     *
     * @param pin Pin de confirmación
     * @param tokenFirebase Identificador del dispositivo
     * @param proposalId Identificador de la propuesta
     * @return El cupón canjeado
     */
    @FormUrlEncoded
    @POST("/v1/coupon/consume")
    Object redeemCoupon(@Field(value = "pin") int pin,
                              @Field(value = "device_id") String tokenFirebase,
                              @Field(value = "proposal_id") long proposalId,
                              Continuation<? super CouponResponse> cont);

    /**
     * Actualiza el número de cupones que quedan por canjear
     *
     * @param proposalId Identificador de la propuesta
     * @return El cupón que se obtiene en esta llamada
     */
    @GET("/v1/coupon/remaining")
    Object refreshCoupon(@Query("proposal_id") long proposalId,
                               Continuation<? super CouponResponse> cont);

    /**
     * Notificación de que la propuesta asociada al identificador se ha leído.
     */
    @POST("/v1/proposal/{proposal_id}/read")
    Object setProposalAsRead(@Path(value = "proposal_id") long proposalId,
                                   Continuation<? super Response<Unit>> cont);
}
