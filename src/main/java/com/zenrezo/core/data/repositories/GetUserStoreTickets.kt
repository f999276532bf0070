/*
 * Fetches store tickets for the given campaign ids through awaitCall on the ticket service, maps
 * each response to a UserStoreTicket and emits the whole list to the collector in one emit. The
 * state and reject-reason strings are turned into enums here. If awaitCall throws, nothing is
 * emitted.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.ticket.UserStoreTicketResponse
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import kotlinx.coroutines.flow.FlowCollector

/**
 * An empty response emits an empty list. The service is called with the ids unchanged, even when
 * the list is empty; null ids leave the campaign_ids[] query out (every campaign's receipts).
 */
internal suspend fun UserStoreTicketRepositoryImpl.emitUserStoreTickets(
    campaignsIds: List<Long>?,
    collector: FlowCollector<List<UserStoreTicket>>
) {
    /* SERVICE */
    val responses =
        awaitCall<List<UserStoreTicketResponse>> { ticketDataSource.service.getUserStoreTickets(campaignsIds, it) }
    /* MODEL */
    val tickets = responses.map {
        // Arguments are positional, so their order must match the UserStoreTicket constructor.
        // Unknown or null state and reject-reason strings become null rather than failing: for
        // example, a state of "approved" gives a null state. Campaign names come from
        // storeTicketCampaigns and stay null when that list is null.
        UserStoreTicket(
            it.ticketId,
            it.commerceId,
            it.commerceName,
            it.commerceImageUrl,
            it.campaignId,
            it.price,
            it.code,
            it.date,
            it.imageUrl,
            when (it.state) {
                "draft" -> UserStoreTicket.StoreTicketState.DRAFT
                "pending" -> UserStoreTicket.StoreTicketState.PENDING
                "rejected" -> UserStoreTicket.StoreTicketState.REJECTED
                "redeemed" -> UserStoreTicket.StoreTicketState.REDEEMED
                "redeemable" -> UserStoreTicket.StoreTicketState.REDEEMABLE
                else -> null
            },
            it.validatedAt,
            when (it.rejectReason) {
                "duplicated" -> UserStoreTicket.StoreTicketRejectStatus.DUPLICATED
                "modified" -> UserStoreTicket.StoreTicketRejectStatus.MODIFIED
                "illegible" -> UserStoreTicket.StoreTicketRejectStatus.ILLEGIBLE
                "out_of_period" -> UserStoreTicket.StoreTicketRejectStatus.OUT_OF_PERIOD
                "other_center" -> UserStoreTicket.StoreTicketRejectStatus.OTHER_CENTER
                "other_reason" -> UserStoreTicket.StoreTicketRejectStatus.OTHER_REASON
                else -> null
            },
            it.rejectDescription,
            it.storeTicketCampaigns?.map { c -> c.campaignName }
        )
    }
    /* RESPONSE */
    collector.emit(tickets)
}
