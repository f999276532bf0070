package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

/**
 * Retry predicate for root categories flow
 * @param cause The cause of the error
 * @param attempt The attempt number
 * @return True if the error is retryable
 */
internal fun isRootCategoriesRetryable(cause: Throwable, attempt: Long): Boolean {
    // 4xx responses and AppHandledException are never retried; others retry until attempt reaches
    // 3, so at most three retries.
    return cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
}
