package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.ForbiddenException
import retrofit2.HttpException

/**
 * Rethrows an [HttpException] with status 401 or 403 from [getMe] as a [ForbiddenException].
 * Every other `Throwable` rethrows unchanged.
 */
internal fun handleGetMeError(cause: Throwable): Nothing {
    throw when {
        // 401 and 403 both become a ForbiddenException built without the original exception or
        // status.
        cause is HttpException && (cause.code() == 403 || cause.code() == 401) ->
            ForbiddenException()
        else -> cause
    }
}
