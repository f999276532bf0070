/*
 * Decides whether a failed user-image upload is tried again.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

internal suspend fun shouldRetryUserImageUpload(
    cause: Throwable,
    attempt: Long
): Boolean {
    if (cause is AppHandledException) return false
    // Client errors (HTTP status below 500) stop retrying. Other errors retry only while attempt
    // is below 3.
    if (cause is HttpException && cause.code() < 500) return false
    return attempt < 3L
}
