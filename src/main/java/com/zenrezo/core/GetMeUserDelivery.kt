/*
 * Hands one user object to its callback, on whatever thread calls deliver.
 */
package com.zenrezo.core

import com.zenrezo.core.domain.poko.User

class GetMeUserDelivery(
    private val callback: (User) -> Unit,
    private val user: User
) {
    fun deliver() {
        callback(user)
    }
}
