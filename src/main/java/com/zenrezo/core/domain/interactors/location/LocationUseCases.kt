package com.zenrezo.core.domain.interactors.location

import android.location.Location
import com.pelretia.salida.Building
import com.pelretia.salida.Zone
import com.zenrezo.core.data.repositories.LocationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.UseCase

/** Starts the in/out SDK for the signed-in user; true once its instance exists. */
class BindLocationUseCase internal constructor(private val repository: LocationRepositoryImpl) : UseCase<Boolean, Flow<Boolean>> {
    override suspend fun invoke(params: Boolean): Flow<Boolean> = repository.bindLocation(params)
}

class GetSalidaBuildingsUseCase internal constructor(private val repository: LocationRepositoryImpl) : UseCase<Unit, Flow<List<Building>>> {
    override suspend fun invoke(params: Unit): Flow<List<Building>> = repository.getBuildings()
}

class GetLastLocationUseCase internal constructor(private val repository: LocationRepositoryImpl) : UseCase<Unit, Flow<Location>> {
    override suspend fun invoke(params: Unit): Flow<Location> = repository.getLastLocation()
}

/** The building the visitor was last seen in; nothing while the SDK has none. */
class GetLastInBuildingUseCase internal constructor(private val repository: LocationRepositoryImpl) : UseCase<Unit, Flow<Building>> {
    // No building detected yet is passed on as null (the coupon's redeem then offers the map).
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(params: Unit): Flow<Building> = repository.getLastInBuilding() as Flow<Building>
}

class GetCurrentZoneUseCase internal constructor(private val repository: LocationRepositoryImpl) : UseCase<Unit, Flow<Zone>> {
    override suspend fun invoke(params: Unit): Flow<Zone> = repository.getCurrentZone().map { Zone(it.code, it.floor) }
}
