package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param callback Handles the logout result on the main dispatcher
 */
internal suspend fun logoutCallbackOnIo(callback: (Unit) -> Unit, x: Unit) {
    // The callback runs on Main, whatever dispatcher the calling coroutine uses.
    withContext(Dispatchers.Main) {
        notifyLogoutSuccess(callback, x)
    }
}
