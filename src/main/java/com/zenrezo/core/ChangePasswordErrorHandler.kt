/*
 * Delivers a failure from the password-change flow to its callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun changePasswordErrorHandler(exceptionCallback: (Throwable) -> Unit, e: Throwable) {
    withContext(Dispatchers.Main) {
        exceptionCallback(e)
    }
}
