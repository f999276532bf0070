/*
 * Signs in with a Google token. The user service call comes first. Then the email, the returned
 * token and the Google token are written locally, and only then is emit called with no value.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.TokenResponse
import com.zenrezo.core.data.local.UserLocalDataSource

class GoogleLoginBlock(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val googleToken: String
) {

    suspend fun run(emit: suspend () -> Unit) {
        val networkDataSource = repository.networkDataSource
        // If this call throws, nothing is stored and emit never runs.
        val loginResponse = awaitCall<TokenResponse> { networkDataSource.userService.googleLogin(networkDataSource.userId, googleToken, it) }
        repository.userLocalDataSource.localDataSource.setValue(UserLocalDataSource.USER_EMAIL_KEY, email)
        repository.userLocalDataSource.saveToken(loginResponse.token)
        repository.userLocalDataSource.localDataSource.setValue(
            UserLocalDataSource.GOOGLE_TOKEN_KEY,
            googleToken
        )
        emit()
    }
}
