/*
 * Passes a loaded campaign directly to the caller's success callback.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.campaign.Campaign

fun campaignByIdSuccessCallback(
    callback: (Campaign) -> Unit,
    result: Campaign
) = callback.invoke(result)
