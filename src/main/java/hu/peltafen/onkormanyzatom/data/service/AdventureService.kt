/*
 * Retrofit interface for the REST endpoints under api/v2.4 that list adventures and their points,
 * mark them completed, and fetch educational trails. Each method returns a Call that does nothing
 * until the caller executes or enqueues it; ids are put into the path and the QR code into the
 * query string.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.adventure.Adventure
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface AdventureService {

    @GET("api/v2.4/adventures")
    fun getAdventures(): Call<List<Adventure>>

    @GET("api/v2.4/adventures/{id}/points")
    fun getAdventurePoints(@Path("id") id: Long): Call<List<Point>>

    /**
     * Both completion calls are PATCH requests with no body, and their reply is typed Any, so no
     * model is bound to it.
     */
    @PATCH("api/v2.4/adventures/{id}/completed")
    fun setAdventureCompleted(@Path("id") id: Long): Call<Any>

    @PATCH("api/v2.4/adventures/points/{id}/completed")
    fun setAdventurePointCompleted(@Path("id") id: Long): Call<Any>

    @GET("api/v2.4/educational-trail")
    fun getEducationTrail(@Query("qrCode") qrCode: String): Call<EducationTrail>

    @GET("api/v2.4/educational-trail/all/{id}")
    fun getAllEducationTrail(@Path("id") id: Long): Call<List<EducationTrail>>
}
