package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal

/**
 * Hands a commerce's proposals to the caller.
 *
 * @param [callback] The callback to invoke with the proposals
 * @param [it] The proposals data
 */
internal fun invokeCommerceProposalsCallback(
    callback: (List<Proposal>) -> Unit,
    it: List<Proposal>
) {
    // Runs on the calling thread; deliverCommerceProposals switches to the main thread first.
    callback.invoke(it)
}
