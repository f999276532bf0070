/*
 * Signs in with email and password: the user service returns a token, then the email and that
 * token are stored locally and emit runs. If the call throws, nothing is stored and emit is
 * skipped.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.TokenResponse
import com.zenrezo.core.data.local.UserLocalDataSource

class LoginBlock(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val password: String
) {

    suspend fun run(emit: suspend () -> Unit) {
        val networkDataSource = repository.networkDataSource
        val loginResponse = awaitCall<TokenResponse> { networkDataSource.userService.login(networkDataSource.userId, email, password, it) }
        repository.userLocalDataSource.localDataSource.setValue(UserLocalDataSource.USER_EMAIL_KEY, email)
        repository.userLocalDataSource.saveToken(loginResponse.token)
        emit()
    }
}
