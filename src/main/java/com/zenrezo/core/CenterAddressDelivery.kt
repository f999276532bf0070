/*
 * Hands the address to the callback; loadCenterAddress calls this on the main dispatcher.
 */
package com.zenrezo.core

internal fun deliverCenterAddress(callback: (String) -> Unit, address: String) = callback(address)
