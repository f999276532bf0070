package com.zenrezo.core

/**
 * Forwards value unchanged; callback runs on whatever thread calls this.
 */
fun saveMeCallback(
    callback: (Unit) -> Unit,
    value: Unit
) {
    callback(value)
}
