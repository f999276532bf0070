package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the error on the main thread.
internal suspend fun weatherInfoErrorHandler(exceptionCallback: (Throwable) -> Unit, e: Throwable) =
    withContext(Dispatchers.Main) {
        // After this returns, catch ends the flow, so no more values arrive.
        exceptionCallback(e)
    }
