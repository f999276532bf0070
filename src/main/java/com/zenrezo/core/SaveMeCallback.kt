package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forwards value unchanged; callback runs on whatever thread calls this.
 */
fun saveMeCallback(
    callback: (Unit) -> Unit,
    value: Unit
) {
    callback(value)
}

// Hands the result to the callback on the main thread
private suspend fun SaveMeCallback(callback: (Unit) -> Unit, x: Unit) = withContext(Dispatchers.Main) {
    // Runs on the main dispatcher; the caller resumes on its own context afterwards.
    callback(x)
}
