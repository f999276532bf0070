package com.zenrezo.core.domain.interactors.ticket

import com.zenrezo.core.data.repositories.UserStoreTicketRepositoryImpl
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import kotlinx.coroutines.flow.Flow
import unnamed.UseCase
import unnamed.UserStoreTicketUpload

/** The user's receipts sent to the given campaigns (null: to any campaign). */
class GetUserStoreTicketsUseCase(private val repository: UserStoreTicketRepositoryImpl) :
    UseCase<List<Long>?, Flow<List<UserStoreTicket>>> {
    override suspend fun invoke(params: List<Long>?): Flow<List<UserStoreTicket>> = repository.getUserStoreTicket(params)
}

/** Sends a purchase receipt: its photo first, then its data with the photo's URL. */
class UploadUserStoreTicketUseCase(private val repository: UserStoreTicketRepositoryImpl) :
    UseCase<UserStoreTicketUpload, Flow<Unit>> {
    override suspend fun invoke(params: UserStoreTicketUpload): Flow<Unit> = repository.uploadUserStoreTicket(params)
}
