package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delivers the proposals to the callback on the main thread.
 *
 * @param [callback] The callback to invoke with the proposals
 * @param [it] The proposals data
 */
internal suspend fun deliverProposals(callback: (List<Proposal>) -> Unit, it: List<Proposal>) {
    // Suspends until the callback returns on the main thread, so the next emission waits for it.
    withContext(Dispatchers.Main) {
        invokeProposalsCallback(callback, it)
    }
}
