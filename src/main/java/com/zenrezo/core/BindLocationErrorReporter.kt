/*
 * Passes the bind-location error to the optional callback; a null callback skips it.
 */
package com.zenrezo.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportBindLocationError(
    exceptionCallback: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    exceptionCallback?.invoke(exception)
}
