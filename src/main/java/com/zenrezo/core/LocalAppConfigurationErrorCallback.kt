/*
 * Signals a failure with no details by invoking the optional callback with Unit, and is skipped
 * when that callback is null.
 */
package com.zenrezo.core

class LocalAppConfigurationErrorCallback(
    private val exceptionCallback: ((Unit) -> Unit)?
) {
    fun deliver() {
        exceptionCallback?.invoke(Unit)
    }
}
