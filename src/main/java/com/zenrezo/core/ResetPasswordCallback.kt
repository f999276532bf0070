/*
 * Calls the callback directly on the caller's thread, with no dispatcher switch.
 */
package com.zenrezo.core

internal fun resetPasswordCallback(callback: (Unit) -> Unit, x: Unit) {
    callback(x)
}
