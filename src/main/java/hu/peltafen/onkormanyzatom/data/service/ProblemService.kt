/*
 * Declares Retrofit GET calls for problem reports: one by id, the sent and solved lists, reports
 * near a point, and the categories. Each call returns an unexecuted Call.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProblemService {

    @GET("api/v2.4/problems/{id}")
    fun getProblem(@Path("id") id: Long): Call<Problem>

    @GET("api/v2.4/problems/sent")
    fun getProblemsSent(): Call<List<Problem>>

    @GET("api/v2.4/problems/solved")
    fun getProblemsSolved(): Call<List<Problem>>

    /**
     * Both coordinates go into the query string, so lat=47.5 and lng=19.04 give
     * ?lat=47.5&lng=19.04.
     */
    @GET("api/v2.4/problems/nearby")
    fun getProblemsNearby(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Call<List<Problem>>

    @GET("api/v2.4/problems/categories")
    fun getProblemCategories(): Call<List<ProblemCategory>>
}
