/*
 * Moves an app configuration error onto the main dispatcher and forwards it to the optional
 * callback; a null callback drops it.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleAppConfigurationError(
    error: Throwable,
    exceptionCallback: ((Throwable) -> Unit)?,
) {
    withContext(Dispatchers.Main) {
        notifyAppConfigurationError(error, exceptionCallback)
    }
}
