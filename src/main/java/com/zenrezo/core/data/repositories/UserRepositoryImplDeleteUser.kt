/*
 * Deletes the user on the server and, only if that call returns, clears local user data and emits
 * Unit.
 */
package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

internal fun UserRepositoryImpl.deleteUser(): Flow<Unit> = flow {
    networkDataSource.deleteUser()
    userLocalDataSource.clearUser()
    emit(Unit)
}.retryWhen { cause, attempt ->
    deleteUserShouldRetry(cause, attempt)
}
