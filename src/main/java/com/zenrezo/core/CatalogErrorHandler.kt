/*
 * Moves to the main dispatcher before delivering the error, so the optional callback runs there.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleCatalogError(
    exceptionCallback: ((Throwable) -> Unit)?,
    error: Throwable
) = withContext(Dispatchers.Main) { deliverCatalogError(exceptionCallback, error) }
