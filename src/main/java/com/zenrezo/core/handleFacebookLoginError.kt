package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param exceptionCallback Handles the error on the main dispatcher in case Facebook login fails
 */
internal suspend fun handleFacebookLoginError(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) {
    // Runs on Main so the error callback may update UI; a null callback does nothing.
    notifyFacebookError(exceptionCallback, e)
}
