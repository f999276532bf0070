/*
 * Forwards a Throwable to exceptionCallback on the main dispatcher; without one, the error is
 * dropped.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserErrorHandler internal constructor(
    private val exceptionCallback: ((Throwable) -> Unit)?,
) {
    suspend operator fun invoke(e: Throwable) {
        withContext(Dispatchers.Main) {
            exceptionCallback?.invoke(e)
        }
    }
}
