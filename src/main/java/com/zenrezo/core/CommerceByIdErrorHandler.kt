/*
 * Forwards an error to an optional exception callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleCommerceByIdError(
    exceptionCallback: ((Throwable) -> Unit)?,
    error: Throwable
) {
    withContext(Dispatchers.Main) {
        // When the callback is null, the error is dropped.
        exceptionCallback?.invoke(error)
    }
}
