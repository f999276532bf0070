/*
 * Delivers a campaigns result list to the caller's callback on the main dispatcher, suspending
 * until the callback returns.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun invokeCampaignsCallback(
    callback: (List<Campaign>) -> Unit,
    result: List<Campaign>
){
    withContext(Dispatchers.Main) {
        callback(result)
    }
}
