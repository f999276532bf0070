/*
 * Collects the campaign-by-id use case flow, sending each campaign and any upstream error to
 * main-thread handlers.
 */
package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Errors thrown inside callback escape, since catch sits upstream of collect.
 */
suspend fun CoreWrapper.runCampaignById(
    campaignId: Long,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Campaign) -> Unit
) = this.getCampaignByIdUseCase.execute(campaignId)
    .catch { e -> handleCampaignByIdError(exceptionCallback, e) }
    .collect { result -> handleCampaignByIdSuccess(callback, result) }
