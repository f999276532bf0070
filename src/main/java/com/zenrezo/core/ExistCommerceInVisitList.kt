package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CoreWrapper.existCommerceInVisitList(
    commerceId: Long,
    exceptionCallback: ((Throwable) -> Unit)? = null,
    callback: ((Boolean) -> Unit),
) {
    // catch sees only upstream failures and then ends the flow; collectLatest cancels an
    // unfinished delivery when a newer value arrives.
    commerceInVisitListMapper.map(commerceId)
        .catch { exception -> handleCommerceError(exception, exceptionCallback) }
        .collectLatest { emitCommerceExistence(it, callback) }
}
