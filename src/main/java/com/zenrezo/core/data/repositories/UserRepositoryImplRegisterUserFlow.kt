package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepositoryImpl.registerUserFlow(
    collector: FlowCollector<Unit>,
    email: String,
    password: String
) {
    val response = networkDataSource.userService.register(
        userId = networkDataSource.userId,
        email = email,
        password = password
    )
    // The token is saved before emitting, so a failed save means no emission.
    userLocalDataSource.saveToken(token = response.token)
    collector.emit(Unit)
}
