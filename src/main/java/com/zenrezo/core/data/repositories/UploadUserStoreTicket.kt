/*
 * Uploads a store ticket in two steps. The image file goes first through fileNetworkDataSource,
 * and its URL is written back onto upload.ticket. The ticket is then copied into a
 * UserStoreTicketResponse whose fields feed the ticket service call. Unit is emitted after that
 * call returns.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.ticket.UserStoreTicketResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateUtils
import unnamed.UserStoreTicketUpload

internal suspend fun UserStoreTicketRepositoryImpl.emitUploadedUserStoreTicket(
    upload: UserStoreTicketUpload,
    collector: FlowCollector<Unit>
) {
    /* IMAGE */
    val imageUrl = fileNetworkDataSource.uploadFile(upload.file).url
    /* MODEL */
    upload.ticket.image = imageUrl
    // The string templates turn a null state or reason into "null", but neither field is sent to
    // the service. campaignId and ticketDate must be non-null, or !! throws after the image has
    // already been uploaded.
    val ticket = UserStoreTicketResponse(
        upload.ticket.id,
        upload.ticket.idCommerce,
        upload.ticket.commerceName,
        upload.ticket.campaignId,
        upload.ticket.commerceImageUrl,
        upload.ticket.price,
        upload.ticket.code,
        upload.ticket.ticketDate,
        "${upload.ticket.state}",
        imageUrl,
        upload.ticket.validated,
        "${upload.ticket.reason}",
        upload.ticket.rejectDescription
    )
    /* SERVICE */
    awaitCall<Unit> { ticketDataSource.service.uploadUserStoreTicket(
        ticket.commerceId,
        ticket.campaignId!!,
        ticket.price,
        ticket.code,
        DateUtils.formatIso(ticket.date!!),
        ticket.imageUrl.toString(),
        it
    ) }
    /* RESPONSE */
    collector.emit(Unit)
}
