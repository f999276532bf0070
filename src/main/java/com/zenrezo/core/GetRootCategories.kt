/*
 * Collects the root category use case flow, started with Unit since it takes no input, and hands
 * each category list or upstream failure to the callbacks.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.CommerceCategory

suspend fun CoreWrapper.getRootCategories(
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<CommerceCategory>) -> Unit
) {
    // Both callbacks are delivered on the main thread.
    getRootCategoriesUseCase(Unit)
        .catch {
            withContext(Dispatchers.Main) {
                exceptionCallback?.invoke(it)
            }
        }
        .collect {
            // Each list waits for the previous callback to finish.
            withContext(Dispatchers.Main) { callback.invoke(it) }
        }
}
