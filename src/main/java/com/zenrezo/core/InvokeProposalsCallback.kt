package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal

/**
 * Hands the loaded proposals to the caller.
 *
 * @param [callback] The callback to invoke with the proposals
 * @param [it] The proposals data
 */
internal fun invokeProposalsCallback(callback: (List<Proposal>) -> Unit, it: List<Proposal>) {
    // Runs on the calling thread; deliverProposals switches to the main thread first.
    callback(it)
}
