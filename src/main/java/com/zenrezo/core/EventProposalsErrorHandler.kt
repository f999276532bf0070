/*
 * Reports errors on the main thread: invoke calls the optional exception callback directly and
 * skips a null one, while handle delegates to EventProposalsErrorNotifier.report().
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventProposalsErrorHandler(private val exceptionCallback: ((Throwable) -> Unit)?) {
    suspend operator fun invoke(e: Throwable) {
        withContext(Dispatchers.Main) { exceptionCallback?.invoke(e) }
    }

    suspend fun handle(e: Throwable) = withContext(Dispatchers.Main) {
        EventProposalsErrorNotifier(exceptionCallback, e).report()
    }
}
