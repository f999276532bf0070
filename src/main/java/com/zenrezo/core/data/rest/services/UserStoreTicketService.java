package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.ticket.UserStoreTicketResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * The timestamps parameter holds campaign ids, and each one becomes a repeated query entry: [3, 7]
 * gives ?campaign_ids[]=3&campaign_ids[]=7. When uploading, a null storeId omits commerce_id. The
 * price is sent as a double's text form, so 20 becomes "20.0".
 */
public interface UserStoreTicketService {

    /**
     * @param timestamps Todas las campañas cuyos tiques se quiere recuperar
     */
    @GET("/v1/receipts")
    Object getUserStoreTickets(@Query("campaign_ids[]") List<Long> timestamps, Continuation<? super List<UserStoreTicketResponse>> cont);

    /**
     * Subir un tique al servidor
     *
     * @param campaignId Campaña a la que se subirá el ticket
     * @param price Importe del ticket
     * @param code Código del ticket
     * @param date Fecha del ticket
     * @param imageUrl url de la imagen
     * @return Objeto vacío
     */
    @FormUrlEncoded
    @POST("/v1/receipts")
    Object uploadUserStoreTicket(@Field(value = "commerce_id") Long storeId,
                                       @Field(value = "campaign_id") long campaignId,
                                       @Field(value = "price") double price,
                                       @Field(value = "code") String code,
                                       @Field(value = "date") String date,
                                       @Field(value = "app_image_url") String imageUrl,
                                       Continuation<? super Unit> cont);
}
