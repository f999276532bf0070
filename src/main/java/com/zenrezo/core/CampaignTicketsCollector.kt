/*
 * Switches to the main dispatcher and passes the ticket list to the callback via
 * deliverCampaignTickets.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TicketItem

internal suspend fun collectCampaignTickets(
    items: List<TicketItem>,
    callback: (List<TicketItem>) -> Unit
) = withContext(Dispatchers.Main) { deliverCampaignTickets(callback, items) }
