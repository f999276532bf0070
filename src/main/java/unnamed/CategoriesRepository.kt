package unnamed

import kotlinx.coroutines.flow.Flow

/** The category tree of the catalog as stored in Room: root ids, and the ids of the children of given parents. */
interface CategoriesRepository {
    fun getChildCategoriesFromParent(parentCategories: List<Long>): Flow<List<Long>>
    fun getRootCategories(): Flow<List<Long>>
}
