/*
 * Runs the password-change use case and passes its failure or results to handlers that run on the
 * main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun CoreWrapper.runChangePassword(password : String, exceptionCallback : (Throwable) -> Unit, callback : (Unit) -> Unit) {
    changePasswordUseCase(password)
        .catch {
            changePasswordErrorHandler(exceptionCallback, it)
        }
        .collect {
            changePasswordSuccessHandler(callback, it)
        }
}
