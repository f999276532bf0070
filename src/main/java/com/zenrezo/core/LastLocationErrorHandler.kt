/*
 * Moves a caught last-location error onto the main dispatcher and reports it through the optional
 * callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LastLocationErrorHandler(
    private val exceptionCallback: ((Throwable) -> Unit)?,
) {
    suspend fun handle(e: Throwable) = withContext(Dispatchers.Main) {
        LastLocationErrorNotifier(exceptionCallback, e).report()
    }
}
