/*
 * Collects the featured-proposals use case and routes its lists and upstream errors to the
 * callbacks.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Ошибки и результаты отдаются в колбэки на главном диспетчере.
 */
internal class FeaturedProposalsFetch(
    private val wrapper: CoreWrapper,
    private val exceptionCallback: ((Throwable) -> Unit)?,
    private val callback: (List<Proposal>) -> Unit,
) {
    suspend fun fetch() {
        // catch only sees use-case errors, not callback exceptions; collectLatest cancels an
        // unfinished delivery when a newer list arrives.
        wrapper.getFeaturedProposalsUseCase(Unit)
            .catch { e -> FeaturedProposalsErrorHandler(exceptionCallback).handle(e) }
            .collectLatest { list -> FeaturedProposalsCollector(callback).accept(list) }
    }
}
