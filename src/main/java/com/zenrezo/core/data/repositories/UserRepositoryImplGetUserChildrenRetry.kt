package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/**
 * Whether [getUserChildren]'s upstream flow should be retried. Mirrors
 * [getMeShouldRetry] exactly.
 */
internal fun getUserChildrenShouldRetry(cause: Throwable, attempt: Long): Boolean {
    val shouldRetry = when (cause) {
        is AppHandledException -> false
        is HttpException -> cause.code() >= 500
        else -> true
    }
    // attempt is zero-based: three retries, so four requests at most for a retryable cause.
    return shouldRetry && attempt < 3L
}
