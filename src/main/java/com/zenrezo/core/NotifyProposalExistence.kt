/*
 * Invokes the callback with the flag on the caller's thread; both emit functions route through it.
 */
package com.zenrezo.core

internal fun notifyProposalExistence(value: Boolean, callback: (Boolean) -> Unit) {
    callback(value)
}
