/*
 * Invokes the callback directly with the bind-location result.
 */
package com.zenrezo.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportBindLocationResult(
    callback: (Boolean) -> Unit,
    result: Boolean
) {
    callback(result)
}
