package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import unnamed.LoginParams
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
    loginUseCase(LoginParams(email, password))
        .catch { e -> loginErrorHandler(exceptionCallback, e) }
        .collectLatest { loginCallbackOnIo(callback, it) }
}
