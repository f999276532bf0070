/*
 * Switches to the main dispatcher, then hands a children-loading error to the optional callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleChildrenError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    withContext(Dispatchers.Main) {
        notifyChildrenError(exceptionCallback, e)
    }
}
