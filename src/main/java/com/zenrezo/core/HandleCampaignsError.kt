/*
 * Switches to the main dispatcher to report a campaigns failure, and does nothing when
 * exceptionCallback is null.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleCampaignsError(
    exceptionCallback: ((Throwable) -> Unit)?,
    throwable: Throwable
){
    withContext(Dispatchers.Main) { exceptionCallback?.invoke(throwable) }
}
