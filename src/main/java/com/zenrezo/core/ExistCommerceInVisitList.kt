/*
 * Collects whether a commerce is in the visit list and posts each result, or an upstream error, to
 * its callbacks on the main dispatcher.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CoreWrapper.existCommerceInVisitList(
    commerceId: Long,
    exceptionCallback: ((Throwable) -> Unit)? = null,
    callback: ((Boolean) -> Unit),
) {
    // `catch` only sees errors thrown upstream of it and does not rethrow, so the flow then ends
    // normally. `collectLatest` cancels a pending main-thread dispatch when a newer value arrives.
    existCommerceInVisitListUseCase.execute(commerceId)
        .catch { exception -> handleProposalError(exception, exceptionCallback) }
        .collectLatest { emitCommerceExistence(it, callback) }
}
