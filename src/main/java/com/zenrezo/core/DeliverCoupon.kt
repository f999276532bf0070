/*
 * Passes a coupon directly to the given callback, on the caller's thread.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.proposal.Coupon

@JvmSynthetic
internal fun deliverCoupon(callback: (Coupon) -> Unit, coupon: Coupon) =
    callback.invoke(coupon)
