package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delivers a commerce's proposals to the callback on the main thread.
 *
 * @param callback The callback to invoke with the proposals
 * @param it The proposals data
 */
internal suspend fun deliverCommerceProposals(
    callback: (List<Proposal>) -> Unit,
    it: List<Proposal>
) {
    // Each emitted list is handed over on the main thread, and collection waits until the callback
    // returns.
    withContext(Dispatchers.Main) {
        invokeCommerceProposalsCallback(callback, it)
    }
}
