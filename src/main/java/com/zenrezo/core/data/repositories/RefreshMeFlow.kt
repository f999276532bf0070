/*
 * Fetches the current user from the network, converts it with toUser and emits it once.
 */
package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.refreshMeFlow() = flow {
    val user = getMeFromNetwork().toUser()
    emit(user)
}
