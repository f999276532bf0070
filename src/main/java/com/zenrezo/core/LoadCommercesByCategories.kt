/*
 * Loads commerces filtered by a list of category ids and hands error and result delivery to two
 * private helpers, each switching to the main dispatcher before invoking the caller's callback.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.Commerce

suspend fun loadCommercesByCategories(
    wrapper: CoreWrapper,
    categories: List<Long>,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: ((List<Commerce>) -> Unit),
) {
    wrapper.getCommercesByCategoriesUseCase
        .execute(categories)
        .catch { e -> handleCommercesByCategoriesError(exceptionCallback, e) }
        .collect { listCommerces -> handleCommercesByCategoriesResult(callback, listCommerces) }
}

private suspend fun handleCommercesByCategoriesError(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) =
    withContext(Dispatchers.Main) {
        exceptionCallback?.invoke(e)
    }

private suspend fun handleCommercesByCategoriesResult(
    callback: (List<Commerce>) -> Unit,
    listCommerces: List<Commerce>
) =
    withContext(Dispatchers.Main) {
        callback(listCommerces)
    }
