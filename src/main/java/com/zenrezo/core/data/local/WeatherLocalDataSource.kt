/*
 * Caches one WeatherLocal value as a JSON string under a single preferences key through
 * LocalDataSource. Each save replaces the earlier entry, and reading yields null until the first
 * save.
 */
package com.zenrezo.core.data.local

import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenrezo.core.data.local.poko.weather.WeatherLocal
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WeatherLocalDataSource(private val localDataSource: LocalDataSource) {

    private companion object {
        val WEATHER_KEY = stringPreferencesKey("weather")
    }

    suspend fun getWeatherInfo(): WeatherLocal? {
        // Decodes with the same default Json that saveWeatherInfo encodes with, so both sides stay
        // in step.
        return localDataSource.getValue(WEATHER_KEY)?.let { jsonString ->
            Json.decodeFromString<WeatherLocal>(jsonString)
        }
    }

    suspend fun saveWeatherInfo(local: WeatherLocal) {
        localDataSource.setValue(WEATHER_KEY, Json.encodeToString(local))
    }
}
