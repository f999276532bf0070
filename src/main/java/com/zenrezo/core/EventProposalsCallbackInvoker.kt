/*
 * Binds an event-proposals callback to one list and passes that list on deliver.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal

internal class EventProposalsCallbackInvoker(
    private val callback: (List<Proposal>) -> Unit,
    private val proposals: List<Proposal>,
) {
    fun deliver() {
        callback(proposals)
    }
}
