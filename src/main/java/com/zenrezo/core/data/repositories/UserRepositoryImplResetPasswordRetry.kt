package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

// Retries only unhandled failures that are not HTTP client errors, for fewer than three attempts.
internal fun resetPasswordShouldRetry(
    cause: Throwable,
    attempt: Long,
): Boolean =
    cause !is AppHandledException &&
            !(cause is HttpException && cause.code() < 500) &&
            attempt < 3
