package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the error to the callback on the main thread.
internal suspend fun bindLocationErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // Needs Dispatchers.Main available; the caller waits until the callback returns.
    withContext(Dispatchers.Main) {
        reportBindLocationError(exceptionCallback, exception)
    }
}
