package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import kotlinx.coroutines.flow.FlowCollector

/**
 * An empty response emits an empty list. The service is called with the ids unchanged, even when
 * the list is empty.
 */
internal suspend fun UserStoreTicketRepositoryImpl.emitUserStoreTickets(
    campaignsIds: List<Long>,
    collector: FlowCollector<List<UserStoreTicket>>
) {
    /* SERVICE */
    val responses =
        ticketDataSource.service.getUserStoreTickets(campaignsIds)
    /* MODEL */
    val tickets = responses.map {
        // Unrecognised state or reject-reason strings map to null instead of throwing, so a new
        // server value still yields a ticket. campaignNames stays null when storeTicketCampaigns
        // is absent; an empty list stays empty.
        UserStoreTicket(
            id = it.ticketId,
            commerceId = it.commerceId,
            commerceName = it.commerceName,
            commerceImageUrl = it.commerceImageUrl,
            campaignId = it.campaignId,
            price = it.price,
            code = it.code,
            ticketDate = it.date,
            imageUrl = it.imageUrl,
            storeTicketState = when (it.state) {
                "draft" -> UserStoreTicket.StoreTicketState.DRAFT
                "pending" -> UserStoreTicket.StoreTicketState.PENDING
                "rejected" -> UserStoreTicket.StoreTicketState.REJECTED
                "redeemed" -> UserStoreTicket.StoreTicketState.REDEEMED
                "redeemable" -> UserStoreTicket.StoreTicketState.REDEEMABLE
                else -> null
            },
            validateAt = it.validatedAt,
            storeTicketRejectStatus = when (it.rejectReason) {
                "duplicated" -> UserStoreTicket.StoreTicketRejectStatus.DUPLICATED
                "modified" -> UserStoreTicket.StoreTicketRejectStatus.MODIFIED
                "illegible" -> UserStoreTicket.StoreTicketRejectStatus.ILLEGIBLE
                "out_of_period" -> UserStoreTicket.StoreTicketRejectStatus.OUT_OF_PERIOD
                "other_center" -> UserStoreTicket.StoreTicketRejectStatus.OTHER_CENTER
                "other_reason" -> UserStoreTicket.StoreTicketRejectStatus.OTHER_REASON
                else -> null
            },
            rejectDescription = it.rejectDescription,
            campaignNames = it.storeTicketCampaigns?.map { c -> c.campaignName }
        )
    }
    /* RESPONSE */
    collector.emit(tickets)
}
