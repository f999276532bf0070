package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the result to the callback on the main thread.
internal suspend fun addEventSuccessHandler(
    callback: (Unit) -> Unit,
    result: Unit
) {
    // Callback exceptions propagate out of withContext to this function's caller.
    withContext(Dispatchers.Main) {
        reportAddEventSuccess(callback, result)
    }
}
