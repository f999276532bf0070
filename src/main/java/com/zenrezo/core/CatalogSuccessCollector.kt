/*
 * Switches to the main dispatcher, then passes the Unit value to the success callback.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectCatalogSuccess(value: Unit, callback: (Unit) -> Unit) =
    withContext(Dispatchers.Main) { deliverCatalogSuccess(callback, value) }
