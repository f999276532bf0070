package com.zenrezo.core.domain.interactors.proposal

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.domain.poko.catalog.Proposal
import com.zenrezo.core.domain.poko.proposal.Coupon
import com.zenrezo.core.domain.poko.proposal.ProposalParams
import kotlinx.coroutines.flow.Flow
import unnamed.CenterInfo
import unnamed.LikeStatusParams
import unnamed.UseCase

/** The stored proposals; true keeps only the active ones. */
class GetProposalsUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Boolean, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Boolean): Flow<List<Proposal>> = repository.getProposals(params)
}

class GetProposalByIdUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Long, Flow<Proposal>> {
    override suspend fun invoke(params: Long): Flow<Proposal> = repository.getProposalById(params)
}

class GetProposalsByUserTypeUseCase(private val repository: ProposalRepositoryImpl) : UseCase<String, Flow<List<Proposal>>> {
    override suspend fun invoke(params: String): Flow<List<Proposal>> = repository.getProposalsByUserType(params)
}

class GetProposalsByCategoryUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Long, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Long): Flow<List<Proposal>> = repository.getProposalsByCategory(params)
}

class GetProposalsByCommerceUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Long, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Long): Flow<List<Proposal>> = repository.getProposalsByCommerce(params)
}

class GetFeaturedProposalsUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Unit, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Unit): Flow<List<Proposal>> = repository.getFeaturedProposals()
}

class GetEventProposalsUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Unit, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Unit): Flow<List<Proposal>> = repository.getEventProposals()
}

/** The proposals of the inbox. */
class GetInboxProposalsUseCase(private val repository: ProposalRepositoryImpl) : UseCase<Unit, Flow<List<Proposal>>> {
    override suspend fun invoke(params: Unit): Flow<List<Proposal>> = repository.getInboxProposals()
}

class SetLikeStatusUseCase(private val repository: ProposalRepositoryImpl) : UseCase<LikeStatusParams, Flow<Unit>> {
    override suspend fun invoke(params: LikeStatusParams): Flow<Unit> = repository.updateLikeStatus(params.status, params.proposalId)
}

/** Redeems a coupon: PIN, proposal, and whether it must be done inside a building with location on. */
class RedeemCouponUseCase(private val repository: ProposalRepositoryImpl) : UseCase<ProposalParams, Flow<Coupon>> {
    override suspend fun invoke(params: ProposalParams): Flow<Coupon> =
        repository.redeemCoupon(params.first, params.second, params.third, params.fourth)
}

/** Writes an event proposal into the device calendar. */
class AddEventToCalendarUseCase(private val repository: ProposalRepositoryImpl) : UseCase<CenterInfo, Flow<Unit>> {
    override suspend fun invoke(params: CenterInfo): Flow<Unit> = repository.addEventToCalendar(params)
}
