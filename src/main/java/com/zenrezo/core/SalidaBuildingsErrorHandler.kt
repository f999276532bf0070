/*
 * Switches to the main dispatcher, then hands a buildings error to the optional callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun handleSalidaBuildingsError(
    noinline exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) {
    invokeSalidaBuildingsErrorCallback(exceptionCallback, e)
}
