package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CategoriesLocalDataSource

/**
 * Emit the root categories
 * @param dataSource The categories local data source
 */
internal suspend fun FlowCollector<List<Long>>.emitRootCategories(
    dataSource: CategoriesLocalDataSource
) {
    // Emits an empty list rather than nothing when there are no root categories.
    val lst = dataSource.getRootCategories().map { it.id }
    emit(lst)
}
