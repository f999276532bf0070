/*
 * Turns a failed user update into a domain exception: HTTP 422 becomes DniAlreadyTakenException,
 * 401 or 403 becomes ForbiddenException, and any other failure is rethrown.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.DniAlreadyTakenException
import com.zenrezo.core.domain.exceptions.ForbiddenException
import retrofit2.HttpException

internal fun setUserErrorMapped(cause: Throwable): Nothing {
    if (cause is HttpException) {
        if (cause.code() == 422) {
            throw DniAlreadyTakenException()
        }
        if (cause.code() in listOf(403, 401)) {
            throw ForbiddenException()
        }
    }
    throw cause
}
