/*
 * Passes one stored error to an optional callback, and does nothing when that callback is null.
 */
package com.zenrezo.core

class GetMeErrorDelivery(
    private val exceptionCallback: ((Throwable) -> Unit)?,
    private val error: Throwable
) {
    fun deliver() {
        exceptionCallback?.invoke(error)
    }
}
