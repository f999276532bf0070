/*
 * Switches to the main dispatcher, then hands a campaigns error to the optional callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun handleUserCampaignsError(
    noinline exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) {
    invokeUserCampaignsErrorCallback(exceptionCallback, e)
}
