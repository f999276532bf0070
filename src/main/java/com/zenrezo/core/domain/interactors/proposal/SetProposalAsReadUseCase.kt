/*
 * Marks one proposal as read by passing it unchanged to the repository; the caller gets Unit back.
 */
package com.zenrezo.core.domain.interactors.proposal

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.domain.poko.catalog.Proposal
import unnamed.Mapper
import unnamed.ProposalRepository

class SetProposalAsReadUseCase(repository: ProposalRepositoryImpl) : Mapper<Proposal, Unit> {

    /**
     * Stored as the ProposalRepository interface, though the constructor requires the concrete
     * ProposalRepositoryImpl.
     */
    private val repository: ProposalRepository = repository

    override suspend fun invoke(proposal: Proposal) {
        repository.setProposalAsRead(proposal)
    }

}
