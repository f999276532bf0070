package com.zenrezo.core.domain.interactors.visitlist

import com.zenrezo.core.data.repositories.VisitListRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.PromotionItem
import unnamed.UseCase
import unnamed.VisitPoint

/** The commerces and proposals kept in the visit list, with the date each was added. */
class GetVisitListUseCase(private val repository: VisitListRepositoryImpl) : UseCase<Unit, Flow<List<PromotionItem>>> {
    override suspend fun invoke(params: Unit): Flow<List<PromotionItem>> = repository.getVisitList()
}

/** Adds a commerce or proposal to the visit list, or dates again the entry already there. */
class ManageVisitListUseCase(private val repository: VisitListRepositoryImpl) : UseCase<VisitPoint, Flow<Unit>> {
    override suspend fun invoke(params: VisitPoint): Flow<Unit> = repository.manageVisitList(params)
}

class ExistCommerceInVisitListUseCase(private val repository: VisitListRepositoryImpl) : UseCase<Long, Flow<Boolean>> {
    override suspend fun invoke(params: Long): Flow<Boolean> = repository.existCommerceInVisitList(params)
}

class ExistProposalInVisitListUseCase(private val repository: VisitListRepositoryImpl) : UseCase<Long, Flow<Boolean>> {
    override suspend fun invoke(params: Long): Flow<Boolean> = repository.existProposalInVisitList(params)
}
