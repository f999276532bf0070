/*
 * Allows a retry only when the cause is not an AppHandledException or an HTTP error below 500, and
 * attempt is under 3.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

internal fun isChildCategoriesRetryable(cause: Throwable, attempt: Long): Boolean {
    return cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
}
