/*
 * Delivers a list of campaigns to the callback on the main dispatcher, suspending the caller until
 * the callback returns.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun handleUserCampaignsResult(
    crossinline callback: (List<Campaign>) -> Unit,
    items: List<Campaign>
) = withContext(Dispatchers.Main) {
    invokeUserCampaignsResultCallback(callback, items)
}
