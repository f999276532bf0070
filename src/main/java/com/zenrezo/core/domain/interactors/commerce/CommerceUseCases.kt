package com.zenrezo.core.domain.interactors.commerce

import com.zenrezo.core.data.db.findByIds
import com.zenrezo.core.data.repositories.CategoriesRepositoryAdapter
import com.zenrezo.core.data.repositories.CommerceRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CategoryDao
import unnamed.Commerce
import unnamed.CommerceCategory
import unnamed.UseCase

class GetCommercesUseCase(private val repository: CommerceRepositoryImpl) : UseCase<Unit, Flow<List<Commerce>>> {
    override suspend fun invoke(params: Unit): Flow<List<Commerce>> = repository.getCommerces()
}

class GetCommerceByIdUseCase(private val repository: CommerceRepositoryImpl) : UseCase<Long, Flow<Commerce>> {
    override suspend fun invoke(params: Long): Flow<Commerce> = repository.getCommerceById(params)
}

class GetCommercesByCategoriesUseCase(private val repository: CommerceRepositoryImpl) : UseCase<List<Long>, Flow<List<Commerce>>> {
    override suspend fun invoke(params: List<Long>): Flow<List<Commerce>> = repository.getCommercesByCategory(params)
}

class GetCommercesByZoneUseCase(private val repository: CommerceRepositoryImpl) : UseCase<String, Flow<List<Commerce>>> {
    override suspend fun invoke(params: String): Flow<List<Commerce>> = repository.getCommerceByZone(params)
}

/** The catalog's root categories, in the order the repository gives their ids. */
class GetRootCategoriesUseCase(
    private val repository: CategoriesRepositoryAdapter,
    private val categories: CategoryDao
) : UseCase<Unit, Flow<List<CommerceCategory>>> {
    override suspend fun invoke(params: Unit): Flow<List<CommerceCategory>> = repository.getRootCategories().map { ids ->
        val byId = categories.findByIds(ids).associateBy { it.id }
        ids.mapNotNull { byId[it]?.toModel() }
    }
}
