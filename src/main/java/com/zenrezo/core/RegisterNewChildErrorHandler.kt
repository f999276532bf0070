/*
 * Switches to the main dispatcher to hand the Throwable to exceptionCallback, doing nothing if it
 * is null.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerNewChildErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    it: Throwable
) {
    withContext(Dispatchers.Main) {
        exceptionCallback?.invoke(it)
    }
}
