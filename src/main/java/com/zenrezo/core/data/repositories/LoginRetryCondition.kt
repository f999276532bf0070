/*
 * Decides if a failed login is retried: not for AppHandledException or HTTP codes below 500, and
 * only while attempt is under 3.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import retrofit2.HttpException

private suspend fun shouldRetryLogin(cause: Throwable, attempt: Long): Boolean =
    !(cause is AppHandledException ||
            cause is HttpException && cause.code() < 500) && attempt < 3L
