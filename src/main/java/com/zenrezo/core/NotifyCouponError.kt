/*
 * Invokes the error callback with the throwable; a null callback makes this a no-op that returns
 * null.
 */
package com.zenrezo.core

@JvmSynthetic
internal fun notifyCouponError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) =
    exceptionCallback?.invoke(e)
