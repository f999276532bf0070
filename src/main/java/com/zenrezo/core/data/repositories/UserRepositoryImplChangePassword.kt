package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

internal fun UserRepositoryImpl.changePassword(password: String): Flow<Unit> = flow {
    val response = networkDataSource.userService.changePassword(password)
    // The new token is stored before Unit is emitted; each retry sends the request again.
    userLocalDataSource.saveToken(response.token)
    emit(Unit)
}.retryWhen { cause, attempt ->
    changePasswordShouldRetry(cause, attempt)
}
