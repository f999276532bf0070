package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.loginWithFacebookFlow(facebookToken: String) = flow<Unit> {

    val response = networkDataSource.userService.loginWithFacebook(
        networkDataSource.userId, facebookToken
    )

    // Token is saved before the profile fetch; if that fetch throws, the token stays stored and
    // nothing is emitted.
    userLocalDataSource.saveToken(response.token)

    getMeFromNetwork()

    emit(Unit)
}
