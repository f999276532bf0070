package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/**
 * Whether [changePassword]'s upstream flow should be retried.
 * Never retries an [AppHandledException]; an [HttpException] is
 * retried only on 5xx. Any other `Throwable` gets up to three more
 * attempts before terminating the flow.
 */
internal fun changePasswordShouldRetry(cause: Throwable, attempt: Long): Boolean {
    val shouldRetry = when (cause) {
        is AppHandledException -> false
        is HttpException -> cause.code() >= 500
        else -> true
    }
    // attempt starts at 0, so attempts 0, 1 and 2 retry and 3 stops: four calls at most.
    return shouldRetry && attempt < 3L
}
