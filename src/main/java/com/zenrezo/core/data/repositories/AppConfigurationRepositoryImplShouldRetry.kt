package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

// Retries up to three times, except for handled errors and HTTP client errors.
internal fun shouldRetryAppConfig(cause: Throwable, attempt: Long): Boolean {
    // Any status below 500 stops retrying, e.g. 404; 503 still retries.
    val isClientError = cause is HttpException && cause.code() < 500
    // Attempts 0, 1 and 2 may retry; attempt 3 stops.
    return cause !is AppHandledException && !isClientError && attempt < 3
}
