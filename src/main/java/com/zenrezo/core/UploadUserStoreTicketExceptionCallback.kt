/*
 * Forwards the error to the exception callback and skips the call when none is given.
 */
package com.zenrezo.core

private suspend fun uploadUserStoreTicketExceptionCallback(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
