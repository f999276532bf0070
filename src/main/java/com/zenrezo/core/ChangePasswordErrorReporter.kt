/*
 * Passes the change-password error to the optional callback; a null callback skips it.
 */
package com.zenrezo.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportChangePasswordError(
    exceptionCallback: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    exceptionCallback?.invoke(exception)
}
