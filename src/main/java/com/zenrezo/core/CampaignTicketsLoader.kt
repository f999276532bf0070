package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import unnamed.TicketItem

/**
 * catch only handles upstream mapper errors, reported on the main thread; collectLatest cancels
 * an unfinished delivery when newer tickets arrive.
 */
internal suspend fun CoreWrapper.loadCampaignTickets(
    campaign: Long,
    exceptionCallback: (Throwable) -> Unit,
    callback: (List<TicketItem>) -> Unit
) = getCampaignTicketsUseCase.execute(campaign)
    .catch { handleCampaignTicketsError(exceptionCallback, it) }
    .collectLatest { items ->
        collectCampaignTickets(items, callback)
    }
