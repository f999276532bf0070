package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param callback Handles the data on the main dispatcher in case login succeeds
 */
internal suspend fun facebookLoginSuccessOnIo(
    callback: (Unit) -> Unit,
    x: Unit
) {
    // The switch suspends, so collectLatest can cancel this delivery before the callback runs.
    withContext(Dispatchers.Main) {
        notifyFacebookSuccess(callback, x)
    }
}
