/*
 * Switches to the main dispatcher, then forwards the error to notifyProposalByIdError, so any
 * callback runs on that dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleProposalByIdError(
    exceptionCallback: ((e: Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) {
    notifyProposalByIdError(exceptionCallback, e)
}
