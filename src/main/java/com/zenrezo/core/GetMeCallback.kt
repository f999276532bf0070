/*
 * Delivers a User to the caller's callback on the main dispatcher, suspending until the callback
 * returns.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dispatchMeCallback(
    callback: (User) -> Unit,
    user: User
) = withContext(Dispatchers.Main) {
    callback(user)
}
