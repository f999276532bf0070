/*
 * Sends the registration request and saves the returned token before emitting, so collectors see
 * success only after the token is stored.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.TokenResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepositoryImpl.registerUserFlow(
    collector: FlowCollector<Unit>,
    email: String,
    password: String
) {
    val response = awaitCall<TokenResponse> { networkDataSource.userService.register(
        networkDataSource.userId,
        email,
        password,
        it
    ) }
    // Not reached if the call throws, so a failure neither saves a token nor emits.
    userLocalDataSource.saveToken(token = response.token)
    collector.emit(Unit)
}
