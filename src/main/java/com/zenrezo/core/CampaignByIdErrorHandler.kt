package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reports the error on the main thread.
suspend fun handleCampaignByIdError(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = withContext(Dispatchers.Main) { campaignByIdExceptionCallback(exceptionCallback, e) }
