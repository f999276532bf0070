/*
 * Runs the bind-location use case and sends its errors and results to handlers that run on the
 * main thread.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoreWrapper.bindLocationFlow(
    enableWiFiAutomatically: Boolean,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Boolean) -> Unit
) {
    // collectLatest cancels a result handler that is still running when a newer value arrives, and
    // catch only sees errors from upstream.
    bindLocationUseCase.execute(enableWiFiAutomatically)
        .catch { exception ->
            bindLocationErrorHandler(exceptionCallback, exception)
        }.collectLatest { result ->
            bindLocationResultHandler(callback, result)
        }
}
