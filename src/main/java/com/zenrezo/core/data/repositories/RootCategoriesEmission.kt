package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import com.zenrezo.core.data.db.findRoots
import unnamed.CategoryDao

/**
 * Emit the root categories
 * @param dataSource The categories local data source
 */
internal suspend fun FlowCollector<List<Long>>.emitRootCategories(
    dataSource: CategoryDao
) {
    // Emits an empty list rather than nothing when there are no root categories.
    val lst = dataSource.findRoots().map { it.id }
    emit(lst)
}
