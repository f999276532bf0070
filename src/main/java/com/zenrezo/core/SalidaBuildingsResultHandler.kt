/*
 * Delivers a list of buildings to the callback on the main dispatcher, suspending the collector
 * until the callback returns.
 */
package com.zenrezo.core

import com.pelretia.salida.Building
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun handleSalidaBuildingsResult(
    crossinline callback: (List<Building>) -> Unit,
    items: List<Building>
) = withContext(Dispatchers.Main) {
    invokeSalidaBuildingsResultCallback(callback, items)
}
