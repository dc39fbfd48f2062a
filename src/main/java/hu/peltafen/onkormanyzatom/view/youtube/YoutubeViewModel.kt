/*
 * Loads the videos of a YouTube channel or playlist page by page and exposes them as LiveData. The
 * constructor flag picks either a search request or a playlist-items request. Both run inside
 * onDefault and execute synchronously there. Each successful response body goes to the shared
 * pagingConfig before its items are passed to postAdd. Reading videos for the first time triggers
 * the first fetch, later pages need explicit fetchVideos calls, and reset clears state before
 * fetching again.
 */
package hu.peltafen.onkormanyzatom.view.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys

import hu.peltafen.onkormanyzatom.data.model.youtube.SnippetWithId
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubePlaylistItem
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeResponse
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeSearchItem
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.getNow
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.postAdd
import hu.peltafen.onkormanyzatom.util.YoutubePagingConfig

import retrofit2.HttpException

@Suppress("DeferredResultUnused")
class YoutubeViewModel(private val isChannel: Boolean, private val id: String, private val apiKey: String) : ViewModel() {

    /**
     * Holds the paging state shared by both request paths: its limit and key go into every
     * request, and onUpdate receives every successful body.
     */
    private val pagingConfig = YoutubePagingConfig()

    // The first page is requested when the list is first accessed
    private val mutableVideos by lazy {
        MutableLiveData<List<SnippetWithId>>().apply {
            fetchVideos()
        }
    }

    /**
     * Read from pagingConfig on each access, so it reflects the most recent onUpdate.
     */
    val hasMoreItems get() = pagingConfig.hasMoreItems
    val videos: LiveData<List<SnippetWithId>>
        get() = mutableVideos

    /**
     * Must be called on the main thread because it assigns value directly. Paging is reset first
     * so the following fetch starts over rather than continuing from the last key.
     */
    fun reset() {
        pagingConfig.reset("")
        mutableVideos.value = emptyList()
        fetchVideos()
    }

    /**
     * Records the endpoint host and the current time in Crashlytics before every request, so a
     * crash report shows the last call even if the request never returns.
     */
    fun fetchVideos() {
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("last_called_endpoint", "https://www.googleapis.com")
            key("last_called_time", getNow())
        }
        if (isChannel) fetchChannel() else fetchPlayList()
    }

    private fun fetchChannel() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", "youtube/v3/search")
        onDefault {
            // A null key is sent as an empty string; the fixed arguments ask for the snippet part,
            // ordered by date.
            val call = Executor.googleApisService
                .getYoutubeChannel(apiKey, id, "snippet", "date", pagingConfig.limit, pagingConfig.key.orEmpty())
            // A thrown exception or an unsuccessful HTTP status becomes a failure Result whose
            // getOrNull is null. Those paths skip onUpdate and pass an empty list to postAdd. Only
            // a successful response with a non-null body updates paging and adds its items.
            runCatching {
                call.execute()
            }.onFailure { e ->
                Result.failure<YoutubeResponse<YoutubeSearchItem>>(e).getOrNull()?.let { body ->
                    pagingConfig.onUpdate(body)
                    postAdd(mutableVideos, body.items)
                } ?: postAdd(mutableVideos, emptyList())
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    Result.failure<YoutubeResponse<YoutubeSearchItem>>(HttpException(response))
                        .getOrNull()
                        ?.let { body ->
                            pagingConfig.onUpdate(body)
                            postAdd(mutableVideos, body.items)
                        } ?: postAdd(mutableVideos, emptyList())
                } else Result.success(response.body())
                    .getOrNull()
                    ?.let { body ->
                        pagingConfig.onUpdate(body)
                        // A successful response with a null body also falls through to the
                        // empty-list postAdd and leaves pagingConfig unchanged.
                        postAdd(mutableVideos, body.items)
                    } ?: postAdd(mutableVideos, emptyList())
            }
        }
    }

    private fun fetchPlayList() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_called_method", "youtube/v3/playlistItems")
        onDefault {
            // Asks for the snippet and status parts of the playlist items, with the same limit and
            // key handling as the channel search.
            val call = Executor.googleApisService.getYoutubePlaylist(apiKey, id, "snippet,status", pagingConfig.limit, pagingConfig.key.orEmpty())
            // Outcomes map exactly as in the channel path: only a successful, non-null body
            // reaches onUpdate.
            runCatching {
                call.execute()
            }.onFailure { e ->
                Result.failure<YoutubeResponse<YoutubePlaylistItem>>(e).getOrNull()?.let { body ->
                    pagingConfig.onUpdate(body)
                    postAdd(mutableVideos, body.items)
                } ?: postAdd(mutableVideos, emptyList())
            }.onSuccess { response ->
                if (!response.isSuccessful) {
                    Result.failure<YoutubeResponse<YoutubePlaylistItem>>(HttpException(response)).getOrNull()?.let { body ->
                        pagingConfig.onUpdate(body)
                        postAdd(mutableVideos, body.items)
                    } ?: postAdd(mutableVideos, emptyList())
                } else Result.success(response.body()).getOrNull()?.let { body ->
                    pagingConfig.onUpdate(body)
                    postAdd(mutableVideos, body.items)
                } ?: postAdd(mutableVideos, emptyList())
            }
        }
    }

    /**
     * Needed because this view model takes constructor arguments that the default factory cannot
     * supply.
     */
    class Factory(private val isChannel: Boolean, private val id: String, private val apiKey: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass
            .getDeclaredConstructor(Boolean::class.java, String::class.java, String::class.java)
            .newInstance(isChannel, id, apiKey)
    }
}
