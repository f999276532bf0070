package com.zenrezo.core.domain.interactors.user

import com.zenrezo.core.data.repositories.LocationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.UseCase
import unnamed.UserRepository

class LogoutUseCase internal constructor(
    private val sessionRepository: UserRepository,
    private val userRepository: LocationRepositoryImpl,
) : UseCase<Unit, Flow<Unit>> {

    override suspend fun invoke(params: Unit): Flow<Unit> {
        // Both stopLocation() and logout() are called before either result is collected; only
        // collecting them is ordered.
        return flow {
            // Runs both flows one after the other before signalling completion
            flowOf(
                userRepository.stopLocation(),
                sessionRepository.logout(),
            ).flattenConcat().collect()
            // A single Unit, sent only after both flows are collected.
            emit(Unit)
        }
    }

}
