/*
 * Passes one list of campaigns straight to the caller's callback.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign

internal inline fun invokeUserCampaignsResultCallback(callback: (List<Campaign>) -> Unit, items: List<Campaign>) {
    callback(items)
}
