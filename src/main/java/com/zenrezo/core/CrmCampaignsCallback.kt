package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until the callback returns on the main thread.
 */
class CrmCampaignsCallback(
    private val callback: (List<Campaign>) -> Unit
) {
    // Hands the campaigns to the callback on the main thread.
    suspend operator fun invoke(list: List<Campaign>) {
        withContext(Dispatchers.Main) { callback.invoke(list) }
    }
}
