/*
 * Sends the user to the network first and only then saves it locally, so a failed remote update
 * leaves the local copy unchanged.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.poko.user.UserLocal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepositoryImpl.setUserFlow(
    collector: FlowCollector<Unit>,
    user: UserLocal
) {
    networkDataSource.setUser(user)
    userLocalDataSource.saveMe(user)
    collector.emit(Unit)
}
