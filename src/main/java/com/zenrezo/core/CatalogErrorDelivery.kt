/*
 * Passes the error to the callback; with a null callback nothing happens.
 */
package com.zenrezo.core

internal fun deliverCatalogError(
    exceptionCallback: ((Throwable) -> Unit)?,
    error: Throwable
) = exceptionCallback?.invoke(error)
