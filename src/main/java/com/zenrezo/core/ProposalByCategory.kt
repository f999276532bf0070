/*
 * Collects the flow of proposals for one category and hands each list to the callback on the main
 * dispatcher. Upstream errors go to the optional error callback there instead.
 */
package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun CoreWrapper.getProposalByCategory(
    id: Long,
    exceptionCallback: ((e: Throwable) -> Unit)? = null,
    callback: (List<Proposal>) -> Unit
) {
    // With collectLatest, a newer list cancels the hand-off of an older one that has not finished.
    // The catch above only sees upstream errors, not ones thrown by the callback.
    getProposalsByCategoryUseCase.execute(id)
        .catch { e ->
            withContext(Dispatchers.Main) {
                // With no error callback, the error is dropped and collection ends normally.
                exceptionCallback?.invoke(e)
            }
        }
        .collectLatest { proposals ->
            withContext(Dispatchers.Main) {
                callback(proposals)
            }
        }
}
