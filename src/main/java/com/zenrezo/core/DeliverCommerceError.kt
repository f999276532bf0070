package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delivers an error while loading a commerce's proposals on the main thread.
 *
 * @param [exceptionCallback] The callback to invoke with the error
 * @param [it] The error to invoke the callback with
 */
internal suspend fun deliverCommerceError(
    exceptionCallback: ((Throwable) -> Unit)?,
    it: Throwable
) {
    // The error reaches the callback on the main thread; this suspends until that callback
    // returns.
    withContext(Dispatchers.Main) {
        invokeExceptionCallback(exceptionCallback, it)
    }
}
