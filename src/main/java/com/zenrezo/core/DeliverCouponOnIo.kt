/*
 * Switches to the Main dispatcher and hands the coupon to deliverCoupon, so the callback runs on
 * the main thread before this call resumes.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.proposal.Coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun deliverCouponOnIo(callback: (Coupon) -> Unit, coupon: Coupon) =
    withContext(Dispatchers.Main) { deliverCoupon(callback, coupon) }
