/*
 * Switches to the main dispatcher and then drops the given error without passing it on.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkNecessaryDataErrorHandler(e: Throwable) {
    withContext(Dispatchers.Main) {
        // the error is ignored
    }
}
