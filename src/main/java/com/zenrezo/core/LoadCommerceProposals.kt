package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Loads the proposals of a commerce.
 *
 * @param [id] The commerce id
 * @param [exceptionCallback] The callback to call if an error occurs
 * @param [callback] The callback to call with the loaded proposals
 */
internal suspend fun CoreWrapper.loadCommerceProposals(
    id: Long,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Proposal>) -> Unit
) {
    // Only mapper errors are caught; they end the flow and are swallowed when exceptionCallback is
    // null.
    getProposalsByCommerceUseCase.execute(id).catch {
        deliverCommerceError(exceptionCallback, it)
    }.collect {
        deliverCommerceProposals(callback, it)
    }
}
