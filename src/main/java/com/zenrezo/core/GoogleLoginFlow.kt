/*
 * Runs Google login for the email and token, and passes the result and upstream errors to
 * callbacks on the main thread.
 */
package com.zenrezo.core

import unnamed.execute
import unnamed.GoogleLoginParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoreWrapper.googleLoginFlow(
    email: String,
    token: String,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Unit) -> Unit,
) =
    googleLoginUseCase.execute(GoogleLoginParams(email, token)).catch {
        // When exceptionCallback is null, the error is dropped.
        loginErrorHandler(exceptionCallback, it)
    }.collectLatest { x ->
        collectLoginResult(callback, x)
    }
