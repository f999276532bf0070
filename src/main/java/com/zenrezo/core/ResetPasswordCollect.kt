/*
 * Collects the reset-password flow for an email, sending emitted values to callback and upstream
 * errors to resetPasswordErrorHandler.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.execute

/**
 * Suspends until the flow ends; an exception thrown inside callback is downstream of catch, so it
 * reaches the caller.
 */
suspend fun CoreWrapper.resetPasswordCollect(
    email: String,
    exceptionCallback: (Throwable) -> Unit,
    callback: (Unit) -> Unit
) = resetPasswordUseCase
    .execute(email)
    .catch { resetPasswordErrorHandler(exceptionCallback, it) }
    .collect {
        // Results are delivered on the main thread
        withContext(Dispatchers.Main) {
            callback(it)
        }
    }
