package hu.peltafen.onkormanyzatom.data.model

/**
 * Current weather shown on the dashboard. Temperatures are whole degrees Celsius, humidity is a
 * percentage and wind speed is in km/h.
 */
data class Weather(
    val icon: String,
    val description: String,
    val temperature: Int,
    val feelsLike: Int,
    val humidity: Int,
    val windSpeed: Double
) {
    /**
     * The description with its first letter capitalised, e.g. "light rain" gives "Light rain".
     */
    val displayDesciption: String
        get() = description.replaceFirstChar { it.uppercase() }
}
