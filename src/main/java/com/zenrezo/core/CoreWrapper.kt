package com.zenrezo.core

import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CatalogParameters
import unnamed.Mapper

class CoreWrapper (
    private val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    private val campaignTicketsMapper: Mapper<CatalogParameters, Flow<Unit>>,
    private val proposalByIdMapper: Mapper<Long, Flow<Proposal>>,
    private val proposalsMapper: Mapper<Unit, Flow<List<Proposal>>>
) {
    fun getProposals(exceptionCallback: ThrowableCallback?, callback: (List<Proposal>) -> Unit) {
        // Returns at once; the work runs on Dispatchers.IO, and both callbacks are always switched
        // to Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            proposalsMapper
                .invoke(Unit)
                .catch {
                    // catch ends the upstream flow, so no results follow an error.
                    withContext(Dispatchers.Main) {
                        exceptionCallback?.invoke(it)
                    }
                }
                .collectLatest { result: List<Proposal> ->
                    withContext(Dispatchers.Main) {
                        callback(result)
                    }
                }
        }
    }

    fun getProposalById(id: Long, exceptionCallback: ThrowableCallback?, callback: (Proposal) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            proposalByIdMapper
                .invoke(id)
                .catch { e ->
                    if (e !is NullPointerException) {
                        withContext(Dispatchers.Main) {
                            exceptionCallback?.invoke(e)
                        }
                        return@catch
                    }

                    // The proposal could not be read: load the catalog's campaign tickets, then read it again
                    val appConfig = appConfigurationLocalDataSource.getAppConfig() ?: return@catch

                    val parameters = CatalogParameters(appConfig.catalog, id)
                    campaignTicketsMapper
                        .invoke(parameters)
                        .catch {
                            withContext(Dispatchers.Main) {
                                exceptionCallback?.invoke(it)
                            }
                        }
                        .collectLatest {
                            // Each value from the campaign tickets flow starts a fresh read of the
                            // proposal; collectLatest cancels a read still running when the next
                            // value arrives.
                            proposalByIdMapper
                                .invoke(id)
                                .catch {
                                    withContext(Dispatchers.Main) {
                                        exceptionCallback?.invoke(it)
                                    }
                                }
                                .collectLatest { result: Proposal ->
                                    withContext(Dispatchers.Main) {
                                        callback(result)
                                    }
                                }
                        }
                }
                .collectLatest { result: Proposal ->
                    withContext(Dispatchers.Main) {
                        // Because of collectLatest, a newer emission cancels delivery of the
                        // previous value if it has not reached the main thread yet.
                        callback(result)
                    }
                }
        }
    }
}
