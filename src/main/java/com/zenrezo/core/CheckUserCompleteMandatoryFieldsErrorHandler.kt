/*
 * Forwards an error from the mandatory-fields check to an optional callback; if the callback is
 * null, the error is dropped.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls the callback directly, in the caller's current context.
 */
internal fun checkUserCompleteMandatoryFieldsErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) {
    if (exceptionCallback != null) {
        exceptionCallback(e)
    }
}

class CheckUserCompleteMandatoryFieldsErrorHandler internal constructor(
    private val exceptionCallback: ((Throwable) -> Unit)?,
) {
    /**
     * Unlike the function above, this switches to the main dispatcher before invoking the
     * callback.
     */
    suspend operator fun invoke(e: Throwable) {
        withContext(Dispatchers.Main) {
            exceptionCallback?.invoke(e)
        }
    }
}
