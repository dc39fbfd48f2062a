/*
 * Retrofit queries to YouTube's search and playlistItems endpoints. Each takes the API key, the
 * part string, maxResults per page and a pageToken for the next page. Each returns a
 * YoutubeResponse wrapping its own item type.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubePlaylistItem
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeResponse
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeSearchItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * YouTube Data API v3, relative to google_apis_base_url.
 */
interface GoogleApisService {

    /**
     * Lists one channel's results through search, sorted by the given order.
     */
    @GET("youtube/v3/search")
    fun getYoutubeChannel(
        @Query("key") key: String,
        @Query("channelId") channelId: String,
        @Query("part") part: String,
        @Query("order") order: String,
        @Query("maxResults") maxResults: Int,
        @Query("pageToken") pageToken: String
    ): Call<YoutubeResponse<YoutubeSearchItem>>

    /**
     * Lists the items of one playlist, in the playlist's own order.
     */
    @GET("youtube/v3/playlistItems")
    fun getYoutubePlaylist(
        @Query("key") key: String,
        @Query("playlistId") playlistId: String,
        @Query("part") part: String,
        @Query("maxResults") maxResults: Int,
        @Query("pageToken") pageToken: String
    ): Call<YoutubeResponse<YoutubePlaylistItem>>
}
