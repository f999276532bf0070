package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import unnamed.FacebookLoginParams
import kotlinx.coroutines.flow.collectLatest

/**
 * @param exceptionCallback Handles the error in case Facebook login fails
 * @param callback Handles the data in case Facebook login succeeds
 */
internal suspend fun CoreWrapper.collectFacebookLogin(
    facebookToken: String,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Unit) -> Unit
) {
    // On failure, catch reports the error and the flow completes without a value, so the success
    // callback is skipped; throws from the callback escape catch.
    loginWithFacebookUseCase(FacebookLoginParams(facebookToken))
        .catch { e -> handleFacebookLoginError(exceptionCallback, e) }
        .collectLatest { facebookLoginSuccessOnIo(callback, it) }
}
