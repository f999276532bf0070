/*
 * Passes one stored error to the optional callback; a null callback drops it.
 */
package com.zenrezo.core

internal class EventProposalsErrorNotifier(
    private val exceptionCallback: ((Throwable) -> Unit)?,
    private val error: Throwable,
) {
    fun report() {
        exceptionCallback?.invoke(error)
    }
}
