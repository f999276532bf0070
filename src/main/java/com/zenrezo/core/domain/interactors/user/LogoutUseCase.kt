package com.zenrezo.core.domain.interactors.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.b
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.UserCache
import unnamed.UserRepository

class LogoutUseCase(
    private val sessionRepository: UserRepository,
    private val userRepository: UserCache,
) {

    operator fun invoke(): Flow<Unit> {
        // Both clear() and logout() are called before either result is collected; only collecting
        // them is ordered.
        return flow {
            // Runs both flows one after the other before signalling completion
            flowOf(
                userRepository.clear(),
                sessionRepository.logout(),
            ).flattenConcat().b()
            // A single Unit, sent only after b() returns.
            emit(Unit)
        }
    }

}
