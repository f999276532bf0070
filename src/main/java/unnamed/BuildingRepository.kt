package unnamed

import kotlinx.coroutines.flow.Flow

/** The centre's buildings (and competitors'), as the API lists them. */
interface BuildingRepository {
    fun getBuilding(): Flow<List<BuildingRecord>>
}
