/*
 * Resolves the given string through the resolver and suspends until that Rx result completes,
 * returning nothing.
 */
package com.zenrezo.core.domain.interactors.tao

import kotlinx.coroutines.rx2.await
import unnamed.Mapper
import unnamed.Resolver
import unnamed.ResolverImpl

class ConnectToTaoNetworkUseCase(repository: ResolverImpl) : Mapper<String, Unit> {

    private val repository: Resolver = repository

    override suspend fun invoke(arg: String) {
        // await() suspends until the Rx source finishes, and any Rx error is rethrown here.
        repository.resolve(arg).await()
    }
}
