/*
 * Passes the error to the callback if one is set; otherwise it is ignored.
 */
package com.zenrezo.core

internal fun notifyLoginError(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = exceptionCallback?.invoke(e) ?: Unit
