package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the error on the main thread.
internal suspend fun loginErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) {
    // The switch to the main thread happens even when exceptionCallback is null.
    notifyLoginError(exceptionCallback, e)
}
