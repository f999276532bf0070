/*
 * Collects the weather flow and passes its values and upstream errors to their callbacks on the
 * main thread.
 */
package com.zenrezo.core

import unnamed.execute
import unnamed.WeatherInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoreWrapper.getWeatherInfoFlow(
    exceptionCallback: (Throwable) -> Unit,
    callback: (weatherInfo: WeatherInfo) -> Unit
) = getWeatherInfoUseCase.execute(Unit).catch { weatherInfoErrorHandler(exceptionCallback, it) }.collectLatest {
    // A newer emission cancels a delivery that is still pending.
    collectWeatherInfo(callback, it)
}
