/*
 * Moves a caught featured-proposals error onto the main dispatcher and reports it through the
 * optional callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FeaturedProposalsErrorHandler(
    private val exceptionCallback: ((Throwable) -> Unit)?,
) {
    suspend fun handle(e: Throwable) = withContext(Dispatchers.Main) {
        FeaturedProposalsErrorNotifier(exceptionCallback, e).report()
    }
}
