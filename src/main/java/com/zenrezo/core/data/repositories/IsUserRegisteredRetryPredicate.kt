package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

class IsUserRegisteredRetryPredicate {

    fun shouldRetry(cause: Throwable, attempt: Long): Boolean {
        val isAppHandledException = cause is AppHandledException
        // Retries anything that is not an HTTP error, and HTTP server errors (5xx)
        val isNotHttpOrServerError =
            cause !is HttpException || cause.code() >= 500
        // AppHandledException and 4xx responses are never retried. Other failures retry only while
        // attempt is below 3.
        return isAppHandledException.not() && isNotHttpOrServerError && attempt < 3
    }
}
