package unnamed

import com.zenrezo.core.data.rest.services.RouteService

/** The custom-route service the route repository asks. */
class RouteRemoteDataSource(
    val routeService: RouteService
)
