package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoreWrapper.bindLocationFlow(
    enableWiFiAutomatically: Boolean,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Boolean) -> Unit
) {
    // catch sees only mapper errors; a newer value can cancel an undelivered result.
    wifiMapper.map(enableWiFiAutomatically)
        .catch { exception ->
            bindLocationErrorHandler(exceptionCallback, exception)
        }.collectLatest { result ->
            bindLocationResultHandler(callback, result)
        }
}
