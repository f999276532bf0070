package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

// Retries up to three times, except for handled errors and HTTP client errors.
internal fun shouldRetryBuilding(cause: Throwable, attempt: Long): Boolean {
    // A 4xx such as 404 stops retrying here, while 5xx errors may retry.
    val isClientError = cause is HttpException && cause.code() < 500
    // Attempts 0 through 2 pass, so there are at most three retries.
    return cause !is AppHandledException && !isClientError && attempt < 3
}
