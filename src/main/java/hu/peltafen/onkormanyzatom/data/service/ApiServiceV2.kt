/*
 * Retrofit GETs for the config, city boundary, module badges, weather and dashboard notifications.
 * None takes parameters, and each returns a Call for the caller to execute. The paths are relative
 * to the Retrofit base URL.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.model.Weather
import retrofit2.Call
import retrofit2.http.GET

/**
 * REST configuration and dashboard endpoints under api/v2.4.
 */
interface ApiServiceV2 {

    @GET("api/v2.4/config")
    fun getConfig(): Call<ConfigData>

    @GET("api/v2.4/city-boundary")
    fun getCityBoundary(): Call<List<MapPosition>>

    @GET("api/v2.4/modules/badges")
    fun getModuleBadges(): Call<BadgeVisibilities>

    @GET("api/v2.4/weather")
    fun getWeather(): Call<Weather>

    @GET("api/v2.4/notifications/dashboard")
    fun getDashboardNotifications(): Call<DashboardNotifications>
}
