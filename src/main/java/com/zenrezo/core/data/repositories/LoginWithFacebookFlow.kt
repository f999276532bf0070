/*
 * Logs in with a Facebook token by calling the user service, saving the returned token, then
 * reloading the current user from the network before emitting Unit.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.FacebookUserResponse
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.loginWithFacebookFlow(facebookToken: String) = flow<Unit> {

    val response = awaitCall<FacebookUserResponse> { networkDataSource.userService.loginWithFacebook(
        networkDataSource.userId, facebookToken, it
    ) }

    userLocalDataSource.saveToken(response.token)

    getMeFromNetwork()

    emit(Unit)
}
