package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.responses.ticket.UserStoreTicketResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateUtils
import unnamed.UserStoreTicketUpload

/**
 * The file is uploaded first. The resulting URL is written back into upload.ticket, so the
 * caller's object changes even if a later step fails.
 */
internal suspend fun UserStoreTicketRepositoryImpl.emitUploadedUserStoreTicket(
    upload: UserStoreTicketUpload,
    collector: FlowCollector<Unit>
) {
    /* IMAGE */
    val imageUrl = fileNetworkDataSource.uploadFile(upload.file).url
    /* MODEL */
    upload.ticket.imageUrl = imageUrl
    // Interpolating the enums gives constant names such as "DRAFT", or "null" when unset. Neither
    // value is sent below.
    val ticket = UserStoreTicketResponse(
        commerceId = upload.ticket.commerceId,
        commerceName = upload.ticket.commerceName,
        commerceImageUrl = upload.ticket.commerceImageUrl,
        campaignId = upload.ticket.campaignId,
        ticketId = upload.ticket.id,
        price = upload.ticket.price,
        code = upload.ticket.code,
        date = upload.ticket.ticketDate,
        state = "${upload.ticket.storeTicketState}",
        imageUrl = imageUrl,
        validatedAt = upload.ticket.validateAt,
        rejectReason = "${upload.ticket.storeTicketRejectStatus}",
        rejectDescription = upload.ticket.rejectDescription
    )
    /* SERVICE */
    ticketDataSource.service.uploadUserStoreTicket(
        commerceId = ticket.commerceId,
        campaignId = ticket.campaignId!!,
        price = ticket.price,
        code = ticket.code,
        date = DateUtils.formatIso(ticket.date!!),
        imageUrl = ticket.imageUrl.toString()
    )
    /* RESPONSE */
    collector.emit(Unit)
}
