/*
 * Retries a failed download at most three times, except for app-handled errors and HTTP responses
 * with codes below 500.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/** Retry predicate for downloadCatalog */
internal fun shouldRetryDownloadCatalog(cause: Throwable, attempt: Long): Boolean {
    return cause !is AppHandledException &&
        (cause !is HttpException || cause.code() >= 500) &&
        attempt < 3
}
