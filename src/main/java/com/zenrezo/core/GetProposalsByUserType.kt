/*
 * Collects the proposals use case flow for one user type code and passes each emitted list, or an
 * upstream failure, to the caller's callbacks.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

suspend fun CoreWrapper.getProposalsByUserType(
    usertypeCode: String,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Proposal>) -> Unit
) {
    // Both callbacks are delivered on the main thread.
    getProposalsByUserTypeUseCase(usertypeCode)
        .catch {
            withContext(Dispatchers.Main) {
                // With a null callback the failure is dropped and the flow just ends.
                exceptionCallback?.invoke(it)
            }
        }
        .collect {
            withContext(Dispatchers.Main) { callback.invoke(it) }
        }
}
