package unnamed

import com.zenrezo.core.data.rest.services.BuildingService

/**
 * Where the building repository reads the centre's buildings: the API's building service
 * (CheckSettingsCall, the name the first commit gives it there, is the in/out SDK's buildings call).
 */
class BuildingRemoteDataSource(val service: BuildingService)
