package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.BuildingResponse;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

/**
 * Servicio de Retrofit para obtener la lista de edificios.
 */
public interface BuildingService {

    /**
     * Obtiene la lista de todos los edificios disponibles.
     */
    @GET("/v1/buildings")
    Object getBuildings(Continuation<? super List<BuildingResponse>> cont);
}
