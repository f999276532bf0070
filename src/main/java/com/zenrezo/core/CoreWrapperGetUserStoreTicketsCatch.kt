/*
 * Moves to the main dispatcher before reporting a store-tickets error to the optional callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleStoreTicketsError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    withContext(Dispatchers.Main) {
        notifyStoreTicketsError(exceptionCallback, e)
    }
}
