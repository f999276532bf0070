/*
 * Moves a proposal error onto the main dispatcher and forwards it to the optional callback, which
 * may be null.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleProposalError(
    error: Throwable,
    exceptionCallback: ((Throwable) -> Unit)?,
) {
    withContext(Dispatchers.Main) { notifyProposalError(error, exceptionCallback) }
}
