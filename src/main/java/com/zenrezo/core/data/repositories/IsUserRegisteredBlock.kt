/*
 * Asks the network data source whether the email is registered and emits the returned status once,
 * unchanged.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.poko.user.UserStatus

class IsUserRegisteredBlock(
    private val repository: UserRepositoryImpl,
    private val email: String
) {

    suspend fun run(emit: suspend (UserStatus) -> Unit) {
        val userStatus = repository.networkDataSource.isUserRegistered(email)
        emit(userStatus)
    }
}
