/*
 * Delivers the stored proposal list to the callback on each invoke, without switching dispatcher.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal

class EventProposalsDelivery(
    private val callback: (List<Proposal>) -> Unit,
    private val list: List<Proposal>
) {
    suspend operator fun invoke() {
        callback.invoke(list)
    }
}
