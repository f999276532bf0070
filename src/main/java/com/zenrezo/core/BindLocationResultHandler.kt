package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the result to the callback on the main thread.
internal suspend fun bindLocationResultHandler(
    callback: (Boolean) -> Unit,
    result: Boolean
) {
    // The caller suspends until the callback has run on Main.
    withContext(Dispatchers.Main) {
        reportBindLocationResult(callback, result)
    }
}
