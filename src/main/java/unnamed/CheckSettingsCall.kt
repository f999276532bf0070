package unnamed

import com.zenrezo.core.data.rest.services.BuildingService

/** Where the building repository reads the centre's buildings: the API's building service. */
class CheckSettingsCall(val service: BuildingService)
