package com.zenrezo.core

import unnamed.WeatherInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delivers the result on the main thread.
internal suspend fun collectWeatherInfo(callback: (weatherInfo: WeatherInfo) -> Unit, it: WeatherInfo) =
    withContext(Dispatchers.Main) {
        // collectLatest cancels this delivery if a newer value arrives first.
        callback(it)
    }
