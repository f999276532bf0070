/*
 * Delivers a Throwable to an optional callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    it: Throwable
) {
    withContext(Dispatchers.Main) {
        // If the callback is null, the error is dropped.
        exceptionCallback?.invoke(it)
    }
}
