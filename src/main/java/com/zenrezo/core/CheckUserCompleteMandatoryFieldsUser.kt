/*
 * Reports, on the main dispatcher, whether the user from the wrapper's user use case has its
 * mandatory fields completed.
 */
package com.zenrezo.core

import kotlinx.coroutines.flow.map
import com.zenrezo.core.domain.poko.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class CheckUserCompleteMandatoryFieldsUser internal constructor(
    private val wrapper: CoreWrapper,
    private val exceptionCallback: ((Throwable) -> Unit)?,
    private val callback: (Boolean) -> Unit,
) {
    suspend operator fun invoke(user: User) {
        withContext(Dispatchers.Main) {
            // Each emitted user yields one Boolean to callback; upstream errors go to
            // exceptionCallback and end the flow.
            wrapper.getUserUseCase(Unit).map { it.hasMandatoryFieldsCompleted() }
                .catch { e -> exceptionCallback?.invoke(e) }
                .collect { callback.invoke(it) }
        }
    }
}
