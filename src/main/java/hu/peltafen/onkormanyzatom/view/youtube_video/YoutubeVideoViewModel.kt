/*
 * Loads pages of YouTube videos from a remote service into a LiveData list, optionally merging in
 * a second, private video feed when ConfigDBHelper.hasPrivateVideos is set. Each feed keeps its
 * own DatePagingConfig, whose limit and key go into every request and which is advanced with each
 * received page. Both feeds hand their results to the same mutableVideos through postAdd, so pages
 * from the two sources share one list. Calling reset clears both paging states and the list, then
 * starts again from the first page.
 */
package hu.peltafen.onkormanyzatom.view.youtube_video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeVideo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.postAdd
import retrofit2.HttpException

class YoutubeVideoViewModel: ViewModel() {

    /**
     * Paging state for the public feed, keyed by each video's publishedAt.
     */
    private val pagingConfig = DatePagingConfig<YoutubeVideo> { it.publishedAt }
    /**
     * Separate paging state for the private feed, so the two feeds advance independently even
     * though they fill the same list.
     */
    private val privateConfig = DatePagingConfig<YoutubeVideo> { it.publishedAt }

    /**
     * The first read of videos creates the LiveData and starts the first fetch, so no explicit
     * initial call is needed.
     */
    private val mutableVideos by lazy {
        MutableLiveData<List<YoutubeVideo>>().apply { fetchVideos() }
    }

    /**
     * With private videos enabled, more items remain while either feed has more; otherwise only
     * the public feed counts.
     */
    val hasMoreItems get() = if (ConfigDBHelper.hasPrivateVideos) pagingConfig.hasMoreItems || privateConfig.hasMoreItems else pagingConfig.hasMoreItems
    val videos: LiveData<List<YoutubeVideo>> get() = mutableVideos


    /**
     * Both paging states and the list are cleared before refetching, so the next requests start
     * again from the first page.
     */
    fun reset() {
        pagingConfig.reset()
        privateConfig.reset()
        // Assigned through value, not postAdd, so the list is emptied before the new fetches add
        // to it.
        mutableVideos.value = emptyList()

        fetchVideos()
    }

    /**
     * The private feed is requested only while the config flag is on, so turning it off leaves
     * privateConfig untouched.
     */
    fun fetchVideos() {
        fetchYoutubeVideos()
        if (ConfigDBHelper.hasPrivateVideos)
            fetchPrivateVideos()
    }

    private fun fetchYoutubeVideos() = onDefault {
        // Network or conversion exceptions are caught here instead of escaping the background
        // block.
        val options = kotlin.runCatching {
            Executor.youtubeVideoService.getYoutubeVideos(
                pagingConfig.limit,
                pagingConfig.key
            ).execute()
        }

        // Result.failure(...).getOrNull() is always null, so a thrown exception ends up handing an
        // empty list to postAdd.
        options.exceptionOrNull()?.let { t: Throwable ->
            with (Result.failure<List<YoutubeVideo>>(t).getOrNull()) {
                if (this == null) {
                    postAdd(mutableVideos, emptyList())
                } else {
                    pagingConfig.onUpdate(this)
                    postAdd(mutableVideos, this)
                }
            }
        }

        if (options.isSuccess) {
            with (options.getOrThrow()) {
                // A non-successful HTTP response becomes a failed Result and so a null value,
                // treated the same as an empty body.
                with ((if (isSuccessful)
                        Result.success(body())
                    else
                        Result.failure<List<YoutubeVideo>?>(HttpException(this))
                ).getOrNull()) {
                    if (this == null) {
                        /**
                         * If the newData is null, we push back an event, otherwise, we increase
                         * the offset item counter, and add the new data.
                         */
                        postAdd(mutableVideos, emptyList())
                    } else {
                        // The paging state is updated before the page is posted, so the next
                        // request's key already reflects this page.
                        pagingConfig.onUpdate(this)
                        postAdd(mutableVideos, this)
                    }
                }
            }
        }
    }

    private fun fetchPrivateVideos() {
        // Unlike the public feed, the private feed is skipped once its paging state reports no
        // more items.
        if (privateConfig.hasMoreItems)
            onDefault {
                val options = kotlin.runCatching {
                    Executor.youtubeVideoService.getYoutubePrivateVideos(
                        privateConfig.limit,
                        privateConfig.key
                    ).execute()
                }

                // As in the public feed, this always yields null, so a thrown exception hands an
                // empty list to postAdd.
                options.exceptionOrNull()?.let { t: Throwable ->
                    with (Result.failure<List<YoutubeVideo>>(t).getOrNull()) {
                        if (this == null) {
                            postAdd(mutableVideos, emptyList())
                        } else {
                            privateConfig.onUpdate(this)
                            postAdd(mutableVideos, this)
                        }
                    }
                }

                if (options.isSuccess) {
                    with (options.getOrThrow()) {
                        // A non-successful response or a null body leads to the empty-list branch,
                        // and privateConfig is not advanced.
                        with ((if (isSuccessful)
                                Result.success(body())
                            else
                                Result.failure<List<YoutubeVideo>?>(HttpException(this))
                        ).getOrNull()) {
                            if (this == null) {
                                /**
                                 * If the newData is null, we push back an event, otherwise, we increase
                                 * the offset item counter, and add the new data.
                                 */
                                postAdd(mutableVideos, emptyList())
                            } else {
                                privateConfig.onUpdate(this)
                                postAdd(mutableVideos, this)
                            }
                        }
                    }
                }
            }
    }
}
