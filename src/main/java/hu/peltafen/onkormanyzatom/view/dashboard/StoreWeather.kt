/*
 * Saves the given weather data through WeatherDBHelper's updateWeather call.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.database.WeatherDBHelper
import hu.peltafen.onkormanyzatom.data.model.Weather

internal fun storeWeather(data: Weather) {
    WeatherDBHelper.updateWeather(data)
}
