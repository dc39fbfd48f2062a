package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The municipality's own video list, paged by publishedAt like the other date-paged lists.
 */
interface YoutubeVideoService {

    @GET("api/v2.4/youtube-videos")
    fun getYoutubeVideos(
        @Query("limit") limit: Int,
        @Query("from") from: Long?
    ): Call<List<YoutubeVideo>>

    @GET("api/v2.4/youtube-videos/private")
    fun getYoutubePrivateVideos(
        @Query("limit") limit: Int,
        @Query("from") from: Long?
    ): Call<List<YoutubeVideo>>
}
