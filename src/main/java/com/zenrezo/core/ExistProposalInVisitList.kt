/*
 * Collects whether a proposal is in the visit list and delivers each flag, or an upstream error,
 * on the main dispatcher.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun CoreWrapper.existProposalInVisitList(
    proposalId: Long,
    exceptionCallback: ((Throwable) -> Unit)? = null,
    callback: (Boolean) -> Unit,
) {
    // If `exceptionCallback` is null, an upstream error is swallowed and the caller just stops
    // receiving values.
    existProposalInVisitListUseCase.execute(proposalId)
        .catch { exception -> handleProposalError(exception, exceptionCallback) }
        .collectLatest { emitProposalExistence(it, callback) }
}
