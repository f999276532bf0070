/*
 * Asks the network for a password reset for the email, then emits one Unit when it returns.
 */
package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepositoryImpl.resetPasswordFlow(
    collector: FlowCollector<Unit>,
    email: String
) {
    networkDataSource.resetPassword(email)
    collector.emit(Unit)
}
