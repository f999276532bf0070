package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param callback Handles the login result on the main dispatcher
 */
internal suspend fun loginCallbackOnIo(callback: (Unit) -> Unit, x: Unit) {
    // The switch to Main lets the callback touch UI state, whatever dispatcher collects the flow.
    withContext(Dispatchers.Main) {
        callback.invoke(x)
    }
}
