package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.app_config.AppConfigurationResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Servicio de Retrofit para obtener la configuración de la aplicación.
 */
public interface AppConfigurationService {
    /**
     * Obtiene la configuración general de la aplicación.
     *
     * @param cid Identificador del centro.
     * @return La configuración de la aplicación.
     */
    @GET("/v2/centers/app_config")
    Object getAppConfig(@Query("cid") int cid,
                              Continuation<? super AppConfigurationResponse> cont);
}
