/*
 * Invokes the success callback directly with the Unit result.
 */
package com.zenrezo.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportAddEventSuccess(
    callback: (Unit) -> Unit,
    result: Unit
) {
    callback(result)
}
