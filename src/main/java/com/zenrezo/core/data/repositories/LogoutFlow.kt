/*
 * Logs out by clearing the stored user, every database table and the auth data, then emitting
 * Unit.
 */
package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.logoutFlow() = flow {
    userLocalDataSource.clearUser()
    appDatabase.clearAllTables()
    authLocalDataSource.clear()
    emit(Unit)
}
