/*
 * Collects the commerce flow for the given category ids, handing each list or upstream failure to
 * caller callbacks on the main dispatcher.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import unnamed.Commerce

internal suspend fun collectCommercesByCategories(
    coreWrapper: CoreWrapper,
    categoriesIds: List<Long>,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Commerce>) -> Unit
){
    coreWrapper.getCommercesByCategoriesUseCase.execute(categoriesIds)
        .catch {
            // With a null exceptionCallback the failure is dropped, and the flow then ends without
            // rethrowing.
            withContext(Dispatchers.Main) { exceptionCallback?.invoke(it) }
        }
        .collectLatest { result ->
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }
}
