package com.zenrezo.core.data.repositories;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.BuildingRepository;
import unnamed.CheckSettingsCall;
import unnamed.gi2;

/**
 * dataSource is stored as given, with no null check.
 */
final public class BuildingRepositoryAdapter implements BuildingRepository {

    public final CheckSettingsCall dataSource;

    @SuppressWarnings("unused,WeakerAccess") public BuildingRepositoryAdapter(CheckSettingsCall dataSource) {
        this.dataSource = dataSource;
    }

    // Flow built from the suspend block, wrapped with the retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getBuilding() {
        // Each call builds a new block and flow, so separate calls share no per-call state here.
        BuildingRepositoryImpl$getBuilding$2 block = new BuildingRepositoryImpl$getBuilding$2(this, null);
        gi2 flow = new gi2<>(block);
        BuildingRepositoryImpl$getBuilding$3 retryPredicate = new BuildingRepositoryImpl$getBuilding$3(null);
        // retryWhen collects the upstream again while the predicate returns true for the thrown
        // exception. Once the predicate returns false, the exception reaches the collector.
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
