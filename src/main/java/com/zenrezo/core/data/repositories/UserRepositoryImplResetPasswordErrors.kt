/*
 * Turns a failed password-reset call into a domain exception: 401 or 403 becomes
 * NotFoundException, and any other failure is rethrown unchanged.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.NotFoundException
import retrofit2.HttpException

internal fun resetPasswordErrorMapped(cause: Throwable): Nothing {
    if (cause is HttpException) {
        if (cause.code() in listOf(403, 401)) {
            throw NotFoundException()
        }
    }
    throw cause
}
