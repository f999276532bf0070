/*
 * Serves weather as a cache-then-network flow: a stored reading, if there is one, is emitted
 * first, then a fresh one is fetched, saved locally and emitted. Failures use the same rule as the
 * user flows: at most three retries, none for AppHandledException or HTTP errors below 500. Since
 * retryWhen restarts the whole block, each retry emits the cached reading again before refetching.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.WeatherLocalDataSource
import com.zenrezo.core.data.local.poko.weather.WeatherLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.weather.WeatherResponse
import com.zenrezo.core.domain.exceptions.AppHandledException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import unnamed.WeatherInfo
import unnamed.WeatherRemoteDataSource

class WeatherRepositoryImpl(
    private val remoteDataSource: WeatherRemoteDataSource,
    private val localDataSource: WeatherLocalDataSource
) {

    @Throws(Throwable::class)
    fun getWeatherInfo(): Flow<WeatherInfo> = flow {
        // With no cached reading this emission is skipped, so a successful collection yields one
        // value or two.
        localDataSource.getWeatherInfo()?.let {
            emit(
                WeatherInfo(
                    location = it.location,
                    temp = it.temp,
                    description = it.description
                )
            )
        }
        // Only the first entry of the weather list is used. An empty list throws an index error,
        // which is not an HttpException and so is retried like a network fault.
        val weather = awaitCall<WeatherResponse> { remoteDataSource.api.getWeather(remoteDataSource.query, it) }
        val weatherLocal = WeatherLocal(
            weather.name,
            weather.main.temp,
            weather.weather[0].description
        )
        // Saving before emitting means the next collection starts from this reading.
        localDataSource.saveWeatherInfo(weatherLocal)
        emit(WeatherInfo(weatherLocal.location, weatherLocal.temp, weatherLocal.description))
    }.retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }
}
