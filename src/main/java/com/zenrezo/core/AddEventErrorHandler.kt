package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the error to the callback on the main thread.
internal suspend fun addEventErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // The caller suspends until the callback has returned on Main.
    withContext(Dispatchers.Main) {
        reportAddEventError(exceptionCallback, exception)
    }
}
