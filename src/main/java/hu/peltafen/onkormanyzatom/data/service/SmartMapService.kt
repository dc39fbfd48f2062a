/*
 * Declares one Retrofit GET call that returns the guest smart-map items as CityCard objects.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.CityCard
import retrofit2.Call
import retrofit2.http.GET

interface SmartMapService {

    @GET("api/v2.4/smart-map/guest")
    fun getGuestSmartMapItems(): Call<List<CityCard>>
}
