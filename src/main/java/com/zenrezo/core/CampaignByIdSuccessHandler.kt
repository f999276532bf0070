package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delivers the result on the main thread.
suspend fun handleCampaignByIdSuccess(
    callback: (Campaign) -> Unit,
    result: Campaign
) = withContext(Dispatchers.Main) { campaignByIdSuccessCallback(callback, result) }
