/*
 * Fetches the weather for a language as a WeatherResponse.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.responses.weather.WeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface WeatherService {
    /**
     * A null lang is dropped from the query string.
     */
    @GET("/v1/weather")
    Object getWeather(@Query("lang") String lang, Continuation<? super WeatherResponse> cont);
}
