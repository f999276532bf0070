/*
 * Sends the new password, stores the returned token, then emits Unit; changePasswordShouldRetry
 * picks which failures rerun the whole block.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.TokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

internal fun UserRepositoryImpl.changePassword(password: String): Flow<Unit> = flow {
    val response = awaitCall<TokenResponse> { networkDataSource.userService.changePassword(password, it) }
    // Saved before emitting, so completion follows storage.
    userLocalDataSource.saveToken(response.token)
    emit(Unit)
}.retryWhen { cause, attempt ->
    changePasswordShouldRetry(cause, attempt)
}
