/*
 * Fetches a commerce by id from the wrapper's use case flow, switching to the main dispatcher
 * before each value or upstream error reaches the caller.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.Commerce

suspend fun loadCommerceById(
    wrapper: CoreWrapper,
    id: Long,
    exceptionCallback: (Throwable) -> Unit,
    callback: (Commerce) -> Unit,
) {
    wrapper.getCommerceByIdUseCase.execute(id)
        .catch { e ->
            withContext(Dispatchers.Main) {
                exceptionCallback(e)
            }
        }
        .collect {
            // Runs once per emitted commerce.
            withContext(Dispatchers.Main) {
                callback(it)
            }
        }
}
