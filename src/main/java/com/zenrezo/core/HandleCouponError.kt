/*
 * Switches to the Main dispatcher and forwards the throwable to notifyCouponError, which does
 * nothing when the callback is null.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun handleCouponError(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) { notifyCouponError(exceptionCallback, e) }
