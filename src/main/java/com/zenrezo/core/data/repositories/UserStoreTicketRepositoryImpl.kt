package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.UserStoreTicketDataSource
import unnamed.UserStoreTicketUpload

/** The user's purchase receipts: the list for some campaigns, and the upload of a new one. */
class UserStoreTicketRepositoryImpl(
    val ticketDataSource: UserStoreTicketDataSource,
    val fileNetworkDataSource: FileNetworkDataSource
) {
    fun getUserStoreTicket(campaignIds: List<Long>?): Flow<List<UserStoreTicket>> =
        flow { emitUserStoreTickets(campaignIds, this) }

    /** Retried like the other network flows: not for AppHandledException nor HTTP codes below 500. */
    fun uploadUserStoreTicket(upload: UserStoreTicketUpload): Flow<Unit> =
        flow { emitUploadedUserStoreTicket(upload, this) }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3
        }
}
