/*
 * Calls the success callback with Unit on the caller's current thread.
 */
package com.zenrezo.core

internal fun deliverCatalogSuccess(callback: (Unit) -> Unit, value: Unit) = callback(value)
