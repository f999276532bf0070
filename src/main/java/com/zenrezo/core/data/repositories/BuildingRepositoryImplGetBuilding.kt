/*
 * Fetches the building list from the service with awaitCall and maps each BuildingResponse to a
 * BuildingRecord, turning its zones into TimedCode values. The finished list goes to the collector
 * as one emission.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.BuildingResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BuildingRecord
import unnamed.TimedCode

internal suspend fun BuildingRepositoryAdapter.emitBuildings(
    collector: FlowCollector<List<BuildingRecord>>,
) {
    // The boolean field is true only when opposition exactly equals "competition", so
    // "Competition" gives false.
    collector.emit(
        awaitCall<List<BuildingResponse>> { dataSource.service.getBuildings(it) }.map { building ->
            BuildingRecord(
                building.id,
                building.name,
                building.latitude,
                building.longitude,
                building.radius,
                building.opposition == "competition",
                building.zones.mapTo(ArrayList()) { zone ->
                    TimedCode(
                        zone.zoneId,
                        zone.buildingId,
                        zone.code,
                    )
                },
            )
        },
    )
}
