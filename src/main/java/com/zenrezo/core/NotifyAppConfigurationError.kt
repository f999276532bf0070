/*
 * Passes the error to the callback on the current thread, or ignores it when no callback was
 * given.
 */
package com.zenrezo.core

internal fun notifyAppConfigurationError(
    error: Throwable,
    exceptionCallback: ((Throwable) -> Unit)?,
) {
    exceptionCallback?.invoke(error)
}
