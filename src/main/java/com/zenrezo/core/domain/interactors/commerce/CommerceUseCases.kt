package com.zenrezo.core.domain.interactors.commerce

import com.zenrezo.core.data.repositories.CommerceRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.Commerce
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
