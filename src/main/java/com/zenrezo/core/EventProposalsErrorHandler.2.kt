package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventProposalsErrorHandler(
    private val exceptionCallback: ((Throwable) -> Unit)?,
) {
    /**
     * Suspends the caller until exceptionCallback has run on the main thread.
     */
    suspend fun handle(e: Throwable) = withContext(Dispatchers.Main) {
        EventProposalsErrorNotifier(exceptionCallback, e).report()
    }
}
