/*
 * Requests suggested routes for a client, position and date range, and emits them as one
 * `GlobalRoutes`. Before the call, the chosen interests and the route type are joined into one
 * comma-separated filter string, and both dates are formatted with `DateUtils.formatDisplay`. The
 * response's nested days, sections and points are copied into domain `Route`, `Section` and
 * `Points` objects. A `retryWhen` on the flow reruns the whole block, from building the filter
 * string through the request, when it fails with an error it accepts.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.parameters.route.InterestRoute
import com.zenrezo.core.domain.parameters.route.TypeRoute
import com.zenrezo.core.domain.poko.Route.Points
import com.zenrezo.core.domain.poko.Route.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.route.GlobalResponse
import retrofit2.HttpException
import unnamed.GlobalRoutes
import unnamed.Route
import unnamed.RouteRemoteDataSource
import unnamed.DateUtils
import java.util.Calendar

class RouteRepositoryAdapter(
    private val routeDataSource: RouteRemoteDataSource
) {
    /**
     * `attempt` starts at 0, so a failure the retry rule accepts every time runs the block four
     * times in all before the error reaches the collector.
     */
    fun getRoutes(
        clientId: Long,
        latitude: Double,
        longitude: Double,
        initialDate: Calendar,
        finalDate: Calendar,
        typeRoute: TypeRoute,
        interestRoute: List<InterestRoute>?
    ): Flow<GlobalRoutes> =
        flow {
            // `StringBuilder.append` returns the same builder, so after the first match
            // `destinations1` and `interest` point to one object. With no interests,
            // `destinations1` stays a separate empty builder.
            var interest = StringBuilder()
            var destinations1 = StringBuilder()
            var route = ""
            // A null `interestRoute` is treated as an empty list, which adds no interest tokens.
            for (destinations in interestRoute ?: emptyList()) {
                when (destinations) {
                    InterestRoute.EVENT -> {
                        destinations1 = interest.append("eventos,")
                    }

                    InterestRoute.ACTIVITY -> {
                        destinations1 = interest.append("actividades,")
                    }

                    InterestRoute.MONUMENT -> {
                        destinations1 = interest.append("monumentos,")
                    }

                    InterestRoute.MUSEUM -> {
                        destinations1 = interest.append("museos,")
                    }

                    InterestRoute.CINEMA -> {
                        destinations1 = interest.append("cines,")
                    }

                    InterestRoute.RESTAURANT -> {
                        destinations1 = interest.append("restaurantes,")
                    }

                    InterestRoute.AFTERWORK -> {
                        destinations1 = interest.append("afterwork,")
                    }
                }
            }
            // Only `COUPLE` and `FAMILY` add a type token. Any other type leaves `route` empty,
            // but the comma after it is still appended below.
            when (typeRoute) {
                TypeRoute.COUPLE -> {
                    route = "pareja"
                }

                TypeRoute.FAMILY -> {
                    route = "familiar"
                }

                else -> {}
            }
            // Worked example: `[EVENT, MUSEUM]` with `COUPLE` gives "eventos,museos,pareja,". No
            // interests with a type other than `COUPLE` or `FAMILY` gives ",".
            var data = destinations1.append(route).append(",").toString()
            val getRoutes = awaitCall<GlobalResponse> { routeDataSource.routeService.getRoutes(
                clientId,
                latitude,
                longitude,
                DateUtils.formatDisplay(initialDate),
                DateUtils.formatDisplay(finalDate),
                data, it
            ) }

            // A null `response`, `sections` or `points` list is passed on as null rather than an
            // empty list. Each point takes only the `spain` field of its description, and its last
            // argument is always an empty string.
            val globalRoutes = GlobalRoutes(
                getRoutes.response?.mapTo(ArrayList()) { route ->
                    Route(route.day, route.sections?.map { section ->
                        Section(
                            section.name,
                            section.hours,
                            section.points?.mapTo(ArrayList()) { points ->
                                Points(
                                    points.pointId,
                                    points.pointName,
                                    points.coordinates,
                                    points.direction,
                                    points.position,
                                    points.description?.spain,
                                    points.images,
                                    points.duration,
                                    ""
                                )
                            })
                    })
                }
            )
            emit(globalRoutes)
        }.retryWhen { cause, attempt ->
            // Up to 3 retries, skipping handled errors and HTTP errors below 500
            when (cause) {
                is AppHandledException -> false
                is HttpException -> cause.code() >= 500
                else -> true
            } && attempt < 3
        }
}
