/*
 * Runs the children callback on the main dispatcher; the collecting coroutine suspends until the
 * callback returns.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.user.Child
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deliverChildren(
    callback: (List<Child>) -> Unit,
    data: List<Child>
) {
    withContext(Dispatchers.Main) {
        notifyChildren(callback, data)
    }
}
