/*
 * Turns login failures into domain exceptions: HTTP 422 becomes DniAlreadyTakenException, and 401
 * or 403 becomes ForbiddenException. Any other error is rethrown unchanged, so map never returns.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.DniAlreadyTakenException
import com.zenrezo.core.domain.exceptions.ForbiddenException
import retrofit2.HttpException

class LoginErrorMapper {

    fun map(e: Throwable): Nothing {
        if (e is HttpException) {
            if (e.code() == 422) {
                throw DniAlreadyTakenException()
            } else if (e.code() == 403 || e.code() == 401) {
                throw ForbiddenException()
            }
        }

        throw e
    }
}
