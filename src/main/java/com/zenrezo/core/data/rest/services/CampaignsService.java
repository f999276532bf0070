package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.CampaignResponse;
import com.zenrezo.core.data.rest.responses.campaign.TicketResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Both campaign queries pass the language as lang, and a null language is left out of the request.
 */
public interface CampaignsService {

    /**
     * The campaign_id is a primitive long, so it is always sent; 0 goes out as campaign_id=0.
     */
    @GET("/v1/tickets")
    Object getTickets(@Query("campaign_id") long campaignId, Continuation<? super List<TicketResponse>> cont);

    /**
     * Obtiene campañas filtradas por actividad.
     *
     * @param active Indica si se deben recuperar campañas activas (true) o inactivas (false).
     * @param responses Idioma de las respuestas que se quieren obtener.
     */
    @GET("/v1/campaigns")
    Object getCampaigns(@Query("active") boolean active,
                                  @Query("lang") String responses,
                                  Continuation<? super List<CampaignResponse>> cont);

    /**
     * Obtiene las campañas CRM activas para un idioma concreto.
     *
     * @param responses Idioma de las respuestas que se quieren obtener.
     */
    @GET("/v1/crm_active_campaigns")
    Object getCrmCampaigns(@Query("lang") String responses,
                                     Continuation<? super List<CampaignResponse>> cont);
}
