package com.zenrezo.core

import unnamed.execute
import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * A suspend function to load proposals.
 *
 * @param showHideInHome Whether to show or hide proposals in the home screen.
 * @param exceptionCallback The callback to call if an error occurs.
 * @param callback The callback to call with the loaded proposals.
 */
internal suspend fun CoreWrapper.loadProposals(
    showHideInHome: Boolean,
    exceptionCallback: (Throwable) -> Unit,
    callback: (List<Proposal>) -> Unit
) {
    // catch only sees errors from the mapper's flow and ends it; an exception thrown by callback
    // inside collect reaches this function's caller instead.
    getProposalsUseCase.execute(
        showHideInHome
    ).catch { exception ->
        withContext(Dispatchers.Main) {
            exceptionCallback(exception)
        }
    }.collect {
        deliverProposals(callback, it)
    }
}
