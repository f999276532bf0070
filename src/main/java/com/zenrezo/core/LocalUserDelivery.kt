/*
 * Converts the stored local user record to a User only when deliver runs, then passes it to the
 * callback.
 */
package com.zenrezo.core

import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.domain.poko.User

class LocalUserDelivery(
    private val callback: (User) -> Unit,
    private val local: UserLocal
) {
    fun deliver() {
        callback(local.toUser())
    }
}
