package com.zenrezo.core.domain.repositories

import kotlinx.coroutines.flow.Flow
import unnamed.Commerce

/** The commerces of the catalog as stored in Room, each with its categories and proposal count. */
interface CommerceRepository {
    fun getCommerces(): Flow<List<Commerce>>
    fun getCommercesByCategory(categoryIds: List<Long>): Flow<List<Commerce>>
    fun getCommerceById(id: Long): Flow<Commerce>
    fun getCommerceByZone(zone: String): Flow<List<Commerce>>
}
