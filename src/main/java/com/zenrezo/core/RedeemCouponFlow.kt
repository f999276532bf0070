/*
 * Redeems a coupon for a PIN and proposal by building ProposalParams from two feature flags and
 * collecting the flow from redeemCouponUseCase. Upstream failures go to exceptionCallback and each
 * emitted coupon goes to callback, both on the Main dispatcher.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.proposal.Coupon
import com.zenrezo.core.domain.poko.proposal.ProposalParams
import com.rd.sonae.zubiarte.R as FlowR
import unnamed.execute

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun CoreWrapper.redeemCouponFlow(
    pin: Int,
    proposalId: Long,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Coupon) -> Unit
) {
    val modulesLocationEnabled = context.resources.getBoolean(FlowR.bool.modules_location)
    // Without a stored app config this returns early, and neither callback is invoked.
    val appConfig = appConfigurationLocalDataSource.getAppConfig() ?: return
    val modulesProposalEnabled = appConfig.modules.couponInsideBuilding.enabled
    // The catch only sees upstream errors, so an exception thrown by callback inside collect
    // propagates to the caller.
    ProposalParams(pin, proposalId, modulesProposalEnabled, modulesLocationEnabled)
        .let { redeemCouponUseCase.execute(it) }
        .catch { handleCouponError(exceptionCallback, it) }
        .collect { deliverCouponOnIo(callback, it) }
}
