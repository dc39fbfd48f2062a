package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Publication
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicationService {

    /**
     * from and limit page the list, like ArticleService. A null from asks for the first page.
     */
    @GET("api/v2.4/publications")
    fun getPublications(
        @Query("from") from: Long?,
        @Query("limit") limit: Int
    ): Call<List<Publication>>

    @GET("api/v2.4/publications/{id}")
    fun getPublicationBy(@Path("id") id: Long): Call<Publication>

    @POST("api/v2.4/publications/{id}/stat")
    fun sendDetailStat(@Path("id") id: Long): Call<Any>
}
