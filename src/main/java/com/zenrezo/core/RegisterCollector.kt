/*
 * Passes a Unit result to a callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerCollector(callback: (Unit) -> Unit, x: Unit) {
    withContext(Dispatchers.Main) {
        callback(x)
    }
}
