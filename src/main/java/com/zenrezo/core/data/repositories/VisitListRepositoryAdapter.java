/*
 * Visit-list repository adapter that builds a gi2 for each operation: managing an entry, listing
 * entries, and checking whether a proposal or a commerce id is present. No method adds a retry
 * wrapper.
 */
package com.zenrezo.core.data.repositories;

import unnamed.CommerceDao;
import unnamed.ProposalDao;
import unnamed.VisitListRepository;
import unnamed.VisitPoint;
import unnamed.VisitPointDao;
import unnamed.gi2;

final public class VisitListRepositoryAdapter implements VisitListRepository {

    public final VisitPointDao visitListDataSource;
    /**
     * Typed as CommerceDao, while commerceDataSource below is a ProposalDao. Wire these by type,
     * not by name.
     */
    public final CommerceDao proposalDataSource;

    public final ProposalDao commerceDataSource;

    public VisitListRepositoryAdapter(VisitPointDao visitListDataSource, CommerceDao proposalDataSource, ProposalDao commerceDataSource) {
        this.visitListDataSource = visitListDataSource;
        this.proposalDataSource = proposalDataSource;
        this.commerceDataSource = commerceDataSource;
    }

    @Override
    public gi2 manageVisitList(
            VisitPoint proposal
    ) {
        // Argument order differs from the other blocks: proposal comes before this.
        VisitListRepositoryImpl$manageVisitList$2 block = new VisitListRepositoryImpl$manageVisitList$2(proposal, this, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 existProposalInVisitList(
            long proposalId
    ) {
        // proposalId is captured at call time, so each id gets its own gi2.
        VisitListRepositoryImpl$existProposalInVisitList$2 block = new VisitListRepositoryImpl$existProposalInVisitList$2(this,
                proposalId, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 getVisitList() {
        VisitListRepositoryImpl$getVisitList$2 block = new VisitListRepositoryImpl$getVisitList$2(this, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 existCommerceInVisitList(
            long commerceId
    ) {
        // Mirrors existProposalInVisitList, but with a commerce id and its own block class.
        VisitListRepositoryImpl$existCommerceInVisitList$2 block = new VisitListRepositoryImpl$existCommerceInVisitList$2(this,
                commerceId, null);
        return new gi2<>(block);
    }

}
