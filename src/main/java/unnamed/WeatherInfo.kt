package unnamed

/** The weather shown on the home header: place, temperature and a short description. */
data class WeatherInfo(
    val location: String,
    val temp: Double,
    val description: String
)
