package unnamed

import com.zenrezo.core.data.rest.services.WeatherService

/** The weather service and the query it is asked with (the language the texts come in). */
class WeatherRemoteDataSource(
    val api: WeatherService,
    val query: String
)
