/*
 * Switches to the Main dispatcher and passes the callback and throwable to notifyVisitListError;
 * private, so usable only within this file.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
private suspend fun manageVisitListErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) { notifyVisitListError(exceptionCallback, e) }
