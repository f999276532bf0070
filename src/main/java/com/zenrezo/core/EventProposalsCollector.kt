/*
 * Hands each received event-proposals list to the callback on the main dispatcher.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventProposalsCollector(
    private val callback: (List<Proposal>) -> Unit,
) {
    /**
     * Builds a fresh invoker per list; the caller suspends until the callback has returned on
     * Main.
     */
    suspend fun accept(list: List<Proposal>) = withContext(Dispatchers.Main) {
        EventProposalsCallbackInvoker(callback, list).deliver()
    }
}
