package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.UserLocalDataSource

class GoogleLoginBlock(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val googleToken: String
) {

    suspend fun run(emit: suspend () -> Unit) {
        val networkDataSource = repository.networkDataSource
        val loginResponse = networkDataSource.apiService.googleLogin(networkDataSource.appId, googleToken)
        // The email and token are saved only after googleLogin returns, so a failed call leaves
        // local storage unchanged.
        repository.userLocalDataSource.localSource.put(UserLocalDataSource.USER_EMAIL_KEY, email)
        repository.userLocalDataSource.saveToken(loginResponse.token)
        repository.userLocalDataSource.localSource.put(
            UserLocalDataSource.GOOGLE_TOKEN_KEY,
            loginResponse.token
        )
        // emit runs after every write, so the collector sees the stored session.
        emit()
    }
}
