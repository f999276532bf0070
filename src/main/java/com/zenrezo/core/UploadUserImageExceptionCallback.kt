/*
 * Passes the error to the exception callback and does nothing when that callback is null.
 */
package com.zenrezo.core

internal suspend fun uploadUserImageExceptionCallback(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
