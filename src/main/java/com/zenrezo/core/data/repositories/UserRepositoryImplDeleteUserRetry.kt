package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/**
 * Whether [deleteUser]'s upstream flow should be retried.
 * Never retries an [AppHandledException]; an [HttpException] is
 * retried only on 5xx. Any other `Throwable` gets up to three
 * more attempts before terminating the flow.
 */
internal fun deleteUserShouldRetry(cause: Throwable, attempt: Long): Boolean {
    val shouldRetry = when (cause) {
        is AppHandledException -> false
        is HttpException -> cause.code() >= 500
        else -> true
    }
    // attempt is zero-based: attempts 0, 1 and 2 retry, then 3 ends the flow.
    return shouldRetry && attempt < 3L
}
