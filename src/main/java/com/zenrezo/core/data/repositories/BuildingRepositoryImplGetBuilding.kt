package com.zenrezo.core.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BuildingRecord
import unnamed.TimedCode

internal suspend fun BuildingRepositoryImpl.emitBuildings(
    collector: FlowCollector<List<BuildingRecord>>,
) {
    // Emits the whole list once. An empty response emits an empty list, and a failed call emits
    // nothing.
    collector.emit(
        dataSource.service.getBuildings().map { building ->
            BuildingRecord(
                id = building.id,
                name = building.name,
                latitude = building.latitude,
                longitude = building.longitude,
                radius = building.radius,
                isSolar = building.opposition == "competition",
                zones = building.zones.map { zone ->
                    TimedCode(
                        zoneId = zone.zoneId,
                        buildingId = zone.buildingId,
                        code = zone.code,
                    )
                },
            )
        },
    )
}
