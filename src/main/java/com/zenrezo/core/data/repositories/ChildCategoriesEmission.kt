package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import com.zenrezo.core.data.db.findByParentIds
import unnamed.CategoryDao

/**
 * Emits the list of ids of the child categories of the given parent categories
 * @param parentCategory The list of ids of the parent category
 * @param dataSource The data source to get the child categories
 */
internal suspend fun FlowCollector<List<Long>>.emitChildCategories(
    dataSource: CategoryDao,
    parentCategory: List<Long>
) {
    // Ids keep the data source's order, and having no children still emits an empty list.
    val lst = dataSource.findByParentIds(parentCategory).map { it.id }
    emit(lst)
}
