package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delivers the result on the main thread.
internal suspend fun collectLoginResult(
    callback: (Unit) -> Unit,
    x: Unit
) = withContext(Dispatchers.Main) {
    // The Unit value carries no data. It only signals that the use case emitted.
    deliverLoginResult(callback, x)
}
