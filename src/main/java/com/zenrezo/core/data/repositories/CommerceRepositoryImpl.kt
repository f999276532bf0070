/*
 * Turns stored commerce records into domain Commerce objects, each with its categories and a count
 * of its proposals. Every public method wraps a DAO lookup in a cold flow and maps each record
 * through toCommerce, using the two suspend helpers at the bottom. The flow emits one result, and
 * a retry runs the whole block again, helper queries included. The only state is the three
 * injected DAOs.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.db.*
import unnamed.CategoryDao
import unnamed.CommerceDao
import unnamed.ProposalDao
import unnamed.Commerce
import unnamed.CommerceCategory
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.repositories.CommerceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException

class CommerceRepositoryImpl (
    private val commerceDataSource: CommerceDao,
    private val categoryDataSource: CategoryDao,
    private val proposalDataSource:ProposalDao
): CommerceRepository {

    // Each flow retries up to three times, except for handled errors and HTTP client errors
    override fun getCommerces(): Flow<List<Commerce>> = flow {
        // Each commerce costs three more DAO calls: two category queries and one proposal query.
        emit(commerceDataSource.getAllCommerces().map { commerce ->
            commerce.toCommerce(
                categories = getCategoriesByCommerce(commerce.id),
                proposals = getProposalsCountByCommerce(commerce.id)
            )
        })
    }.retryWhen { cause, attempt ->
        cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
    }

    override fun getCommercesByCategory(categoryIds: List<Long>): Flow<List<Commerce>> = flow {
        val commercesIds = mutableListOf<Long>()
        // mapNotNull skips categories whose commerces list is null, so those add no ids.
        categoryDataSource.findByIds(categoryIds).mapNotNull {
            it.commerces
        }.forEach { commerceId -> commercesIds.addAll(commerceId) }

        // Removing duplicates matters when a commerce is in several requested categories. For
        // example, [1,2] and [2,3] become [1,2,3], so commerce 2 is loaded once.
        emit(commerceDataSource.getCommercesByIds(commercesIds.toSet().toList()).map { commerce ->
            commerce.toCommerce(
                categories = getCategoriesByCommerce(commerce.id),
                proposals = getProposalsCountByCommerce(commerce.id)
            )
        })
    }.retryWhen { cause, attempt ->
        cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
    }

    override fun getCommerceById(id: Long): Flow<Commerce> = flow {
        // run makes the fetched record the receiver. The helpers get the requested id, not the
        // record's own id.
        emit(commerceDataSource.getCommerceById(id).run {
            toCommerce(
                categories = getCategoriesByCommerce(id),
                proposals = getProposalsCountByCommerce(id)
            )
        })
    }.retryWhen { cause, attempt ->
        cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
    }

    override fun getCommerceByZone(zone: String): Flow<List<Commerce>> = flow {
        emit(commerceDataSource.getCommercesByZone(zone).map { commerce ->
            commerce.toCommerce(
                categories = getCategoriesByCommerce(commerce.id),
                proposals = getProposalsCountByCommerce(commerce.id)
            )
        })
    }.retryWhen { cause, attempt ->
        cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
    }

    suspend fun getCategoriesByCommerce(commerceId:Long) : List<CommerceCategory>{
        // Both queries take the commerce id as a String.
        val localCategories = categoryDataSource.findByCommerce(commerceId.toString()).map{it.toModel()}
        val remoteCategories = categoryDataSource.findRootsByCommerce(commerceId.toString()).map{it.toModel()}
        // union keeps the first list's order, adds unseen items from the second, and keeps one
        // copy of any model that compares equal.
        return (localCategories union remoteCategories).toList()
    }

    /**
     * The count is the size of the full list of proposals that is loaded.
     */
    suspend fun getProposalsCountByCommerce(commerceId:Long) : Long= proposalDataSource.getProposalsByCommerce(commerceId).size.toLong()
}
