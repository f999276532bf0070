/*
 * Delivers a loaded Commerce to the callback after switching to the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Commerce

suspend fun handleCommerceByIdSuccess(
    callback: (Commerce) -> Unit,
    commerce: Commerce
) {
    // The caller suspends until the callback returns.
    withContext(Dispatchers.Main) {
        callback(commerce)
    }
}
