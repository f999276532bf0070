/*
 * Passes the error to the optional callback; it does nothing when the callback is null.
 */
package com.zenrezo.core

internal suspend fun notifyProposalByIdError(
    exceptionCallback: ((e: Throwable) -> Unit)?,
    e: Throwable
) {
    exceptionCallback?.invoke(e)
}
