/*
 * Catalog repository adapter holding seven collaborators: a network source, DAOs, a helper, a
 * local catalog source and the proposal repository. The single download operation is handed to
 * DownloadCatalogFlowKt together with this adapter.
 */
package com.zenrezo.core.data.repositories;

import kotlinx.coroutines.flow.Flow;

import unnamed.CatalogHelper;
import unnamed.CatalogParameters;
import unnamed.CatalogRepository;
import unnamed.CategoryDao;
import unnamed.CatalogLocalDataSource;
import unnamed.CommerceDao;
import unnamed.ProposalDao;
import unnamed.SuspendDataSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final public class CatalogRepositoryAdapter implements CatalogRepository {

    public final SuspendDataSource networkDataSource;
    public final CommerceDao cacheDataSource;
    public final ProposalDao parser;
    public final CategoryDao storage;
    public final CatalogHelper helper;
    public final CatalogLocalDataSource catalogLocalDataSource;
    public final ProposalRepositoryImpl proposalsRepository;


    @SuppressWarnings("unused,WeakerAccess")
    public CatalogRepositoryAdapter(
            SuspendDataSource networkDataSource,
            CommerceDao cacheDataSource,
            ProposalDao parser,
            CategoryDao storage,
            CatalogHelper helper,
            CatalogLocalDataSource cataloglocalDataSource,
            ProposalRepositoryImpl proposalsRepository
            ) {
        // Only these two arguments are null-checked. The other five are stored as given.
        Intrinsics.checkNotNullParameter(cataloglocalDataSource, "cataloglocalDataSource");
        Intrinsics.checkNotNullParameter(proposalsRepository, "proposalsRepository");
        this.networkDataSource = networkDataSource;
        this.cacheDataSource = cacheDataSource;
        this.parser = parser;
        this.storage = storage;
        this.helper = helper;
        this.catalogLocalDataSource = cataloglocalDataSource;
        this.proposalsRepository = proposalsRepository;
    }

    // Flow built from the download block, wrapped with the retry predicate
    @Override
    public Flow<Unit> downloadCatalog(
            CatalogParameters parameters
    ) {
        // Passes this adapter, whose collaborators are public fields the called function can read.
        // The flow is assembled in that function, not in this class.
        return DownloadCatalogFlowKt.downloadCatalog(this, parameters);
    }
}
