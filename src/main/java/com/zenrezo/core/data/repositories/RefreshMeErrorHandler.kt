/*
 * Turns an HTTP 401 or 403 failure into ForbiddenException and rethrows every other error
 * unchanged, so the function never returns normally.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.ForbiddenException
import retrofit2.HttpException

private fun handleRefreshMeFailure(e: Throwable): Nothing {
    if (e is HttpException) {
        if (e.code() == 403 || e.code() == 401) {
            throw ForbiddenException()
        }
    }
    throw e
}
