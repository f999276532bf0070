/*
 * Builds a cold flow that downloads the catalog for the given parameters, then refreshes the
 * current user, and emits one Unit when both finish. A download failure reaches the collector, but
 * a user-refresh failure is swallowed.
 */
package com.zenrezo.core.domain.interactors.catalog

import com.zenrezo.core.data.repositories.CatalogRepositoryAdapter
import com.zenrezo.core.data.repositories.UserRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import unnamed.CatalogParameters
import unnamed.UseCase

class RefreshContentUseCase(
    private val contentRepository: CatalogRepositoryAdapter,
    private val settingsRepository: UserRepositoryImpl,
) : UseCase<CatalogParameters, Flow<Unit>> {
    override suspend operator fun invoke(arg: CatalogParameters): Flow<Unit> =
        flow {
            // onCompletion also runs when the download fails, so the user refresh is attempted
            // before that exception is rethrown.
            contentRepository
                .downloadCatalog(arg)
                .onCompletion completion@{
                    // The user is refreshed once the content is stored; a failed refresh (no user
                    // signed in) does not fail the content's.
                    settingsRepository
                        .refreshMe()
                        .onCompletion { this@completion.emit(Unit) }
                        .catch { }
                        .collect()
                }
                .collect()
            // This line is reached only after a successful download, so the caller gets this Unit
            // as the success signal.
            emit(Unit)
        }
}
