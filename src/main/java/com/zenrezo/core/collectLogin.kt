package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * @param exceptionCallback Handles the error in case login fails
 * @param callback Handles the data in case login succeeds
 */
internal suspend fun CoreWrapper.collectLogin(
    email: String,
    password: String,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Unit) -> Unit
) {
    // catch only sees upstream failures, so a throw from the callback escapes it. collectLatest
    // cancels an unfinished delivery when a newer value arrives.
    loginMapper(LoginRequest(email, password))
        .catch { e -> handleLoginError(exceptionCallback, e) }
        .collectLatest { loginCallbackOnIo(callback, it) }
}
