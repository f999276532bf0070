package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.db.getCommerceById
import com.zenrezo.core.data.db.getProposalById
import com.zenrezo.core.data.db.toCommerce
import com.zenrezo.core.data.db.toProposal
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommerceDao
import unnamed.PromotionItem
import unnamed.ProposalDao
import unnamed.VisitPoint
import unnamed.VisitPointDao

class VisitListRepositoryImpl(
    private val visitListDataSource: VisitPointDao,
    private val commerceDataSource: CommerceDao,
    private val proposalDataSource: ProposalDao
) {

    /**
     * Check whether the given commerce is in visit list or not
     *
     * @param commerceId id of the commerce
     * @return flow emitting true if commerce is in visit list
     */
    suspend fun existCommerceInVisitList(commerceId: Long): Flow<Boolean> = flow {
        // The lookup runs each time the flow is collected, not when this method is called.
        emit(visitListDataSource.findByCommerceId(commerceId) != null)
    }

    /**
     * Check whether the given proposal is in visit list or not
     *
     * @param proposalId id of the proposal
     * @return flow emitting true if proposal is in visit list
     */
    suspend fun existProposalInVisitList(proposalId: Long): Flow<Boolean> = flow {
        emit(visitListDataSource.findByProposalId(proposalId) != null)
    }

    /**
     * Retrieve all commerces and proposal contents saved in visit list
     *
     * @return commerces and proposal contents together with the date every stored data saved
     */
    suspend fun getVisitList(): Flow<List<PromotionItem>> = flow {
        emit(
            visitListDataSource
                .getAll()
                .map { visitPoint ->
                    PromotionItem(
                        date = visitPoint.date,
                        commerce = visitPoint.commerceId?.let {
                            // Commerces in the visit list are converted with distance 0 and no
                            // image.
                            commerceDataSource.getCommerceById(it).toCommerce()
                        },
                        proposal = visitPoint.proposalId?.let {
                            // A visit point whose proposal row no longer exists makes collection
                            // throw.
                            proposalDataSource.getProposalById(it)!!.toProposal()
                        }
                    )
                }
        )
    }

    /**
     * Insert or update commerce (and proposal) data in visit list
     *
     * @param visitPoint visit point data contains the commerce (and proposal) data to be stored
     */
    suspend fun manageVisitList(visitPoint: VisitPoint): Flow<Unit> = flow {
        with(visitPoint) {
            // The timestamp is set before the lookups, so any row inserted below carries the
            // current time.
            date = Calendar.getInstance()

            // With no stored entry for the proposal, the given visit point is inserted. Otherwise
            // update receives the stored entry, not this visit point.
            proposalId?.let {
                visitListDataSource
                    .findByProposalId(it)
                    ?.let {
                        visitListDataSource.update(it)
                    } ?: visitListDataSource.insert(this)
            }

            // Runs after the proposal branch, and the same rules apply when looked up by commerce.
            commerceId?.let {
                visitListDataSource
                    .findByCommerceId(it)
                    ?.let {
                        visitListDataSource.update(it)
                    } ?: visitListDataSource.insert(this)
            }
        }
        emit(Unit)
    }

}
