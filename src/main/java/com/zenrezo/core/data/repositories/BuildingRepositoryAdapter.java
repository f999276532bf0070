/*
 * Repository adapter that exposes the building list from BuildingRemoteDataSource as a Flow with a
 * separate retry rule.
 */
package com.zenrezo.core.data.repositories;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BuildingRepository;
import unnamed.BuildingRemoteDataSource;
import unnamed.BuildingRecord;

final public class BuildingRepositoryAdapter implements BuildingRepository {

    public final BuildingRemoteDataSource dataSource;

    @SuppressWarnings("unused,WeakerAccess") public BuildingRepositoryAdapter(BuildingRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    // Flow built from the suspend block, wrapped with the retry predicate
    @Override
    public Flow<List<BuildingRecord>> getBuilding() {
        // Nothing runs at this point. emitBuildings receives this adapter and runs each time the
        // flow is collected, including on every retry.
        Flow<List<BuildingRecord>> flow = FlowKt.flow((collector, continuation) ->
                BuildingRepositoryImplGetBuildingKt.emitBuildings(this, collector, continuation));
        // retryWhen collects the upstream again while shouldRetryBuilding returns true for the
        // thrown cause and the zero-based attempt number. Once it returns false, the exception
        // reaches the collector.
        return FlowKt.retryWhen(flow, (collector, cause, attempt, continuation) ->
                BuildingRepositoryImplShouldRetryKt.shouldRetryBuilding(cause, attempt));
    }
}
