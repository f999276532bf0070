/*
 * Streams the full commerce list from the wrapper's use case and passes each emitted list, or an
 * upstream failure, to the caller on the main dispatcher.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.Commerce

suspend fun loadCommerces(
    wrapper: CoreWrapper,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Commerce>) -> Unit,
) {
    wrapper.getCommercesUseCase.execute(Unit)
        .catch { e ->
            // Callbacks are delivered on the main dispatcher
            withContext(Dispatchers.Main) {
                // A null exceptionCallback drops the error, and the flow then completes normally.
                exceptionCallback?.invoke(e)
            }
        }
        .collect {
            withContext(Dispatchers.Main) {
                callback(it)
            }
        }
}
