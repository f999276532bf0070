/*
 * Calls the callback with the ticket list, on the caller's current thread.
 */
package com.zenrezo.core

import unnamed.TicketItem

internal fun deliverCampaignTickets(
    callback: (List<TicketItem>) -> Unit,
    items: List<TicketItem>
) = callback(items)
