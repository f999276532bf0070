/*
 * Hands the ticket list to the callback on whatever thread calls it.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.ticket.UserStoreTicket

internal fun notifyStoreTickets(callback: (List<UserStoreTicket>) -> Unit, data: List<UserStoreTicket>) {
    callback(data)
}
