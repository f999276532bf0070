package unnamed

import com.zenrezo.core.data.rest.services.BuildingService

/**
 * Where the building repository reads the centre's buildings: the API's building service
 * (the in/out SDK's buildings call is CheckSettingsCall).
 */
class BuildingRemoteDataSource(val service: BuildingService)
