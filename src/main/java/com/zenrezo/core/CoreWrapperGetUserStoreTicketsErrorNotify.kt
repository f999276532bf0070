/*
 * Forwards the error when a callback exists; a null callback drops it.
 */
package com.zenrezo.core

internal fun notifyStoreTicketsError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
