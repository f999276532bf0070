/*
 * Collects registerNewChildUseCase(child), sending failures and values to the given callbacks.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.user.Child
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CoreWrapper.registerNewChildFlow(
    child: Child,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Unit) -> Unit
) {
    // catch sees only upstream errors; collectLatest cancels a pending dispatch when a newer value
    // arrives.
    registerNewChildUseCase(child)
        .catch { registerNewChildErrorHandler(exceptionCallback, it) }
        .collectLatest { registerNewChildCollector(callback, it) }
}
