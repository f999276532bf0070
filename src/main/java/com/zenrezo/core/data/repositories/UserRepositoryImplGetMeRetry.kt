package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/**
 * Whether [getMe]'s upstream flow should be retried: an
 * `AppHandledException` is never retried, an `HttpException` is retried only for a
 * server-side (5xx) status, and any other `Throwable` is retried up to three more
 * times before terminating the flow.
 */
internal fun getMeShouldRetry(cause: Throwable, attempt: Long): Boolean {
    val shouldRetry = when (cause) {
        is AppHandledException -> false
        is HttpException -> cause.code() >= 500
        else -> true
    }
    // Receives causes already mapped by handleGetMeError; attempt starts at 0, allowing three
    // retries.
    return shouldRetry && attempt < 3L
}
