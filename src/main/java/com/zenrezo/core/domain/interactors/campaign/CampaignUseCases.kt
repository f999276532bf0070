package com.zenrezo.core.domain.interactors.campaign

import com.zenrezo.core.data.repositories.CampaignsRepositoryImpl
import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.flow.Flow
import unnamed.TicketItem
import unnamed.UseCase

/** The active loyalty campaigns with the user's balances. */
class GetUserCampaignsUseCase(private val repository: CampaignsRepositoryImpl) : UseCase<Unit, Flow<List<Campaign>>> {
    override suspend fun invoke(params: Unit): Flow<List<Campaign>> = repository.getCampaigns()
}

/** The active CRM campaigns. */
class GetCrmCampaignsUseCase(private val repository: CampaignsRepositoryImpl) : UseCase<Unit, Flow<List<Campaign>>> {
    override suspend fun invoke(params: Unit): Flow<List<Campaign>> = repository.getCrmCampaigns()
}

/** One campaign, looked up among the loyalty campaigns first, then the CRM ones. */
class GetCampaignByIdUseCase(private val repository: CampaignsRepositoryImpl) : UseCase<Long, Flow<Campaign>> {
    override suspend fun invoke(params: Long): Flow<Campaign> = repository.getCampaignById(params)
}

/** The tickets a campaign gave the user. */
class GetCampaignTicketsUseCase(private val repository: CampaignsRepositoryImpl) : UseCase<Long, Flow<List<TicketItem>>> {
    override suspend fun invoke(params: Long): Flow<List<TicketItem>> = repository.getCampaignsTickets(params)
}
