package hu.peltafen.onkormanyzatom.util

import hu.peltafen.onkormanyzatom.data.model.youtube.YoutubeResponse

private const val PAGE_LIMIT = 20

/**
 * Paging of a newest-first list by date: key is the date the next page must be older than (0 asks
 * for the first page), taken from the oldest item loaded. A page shorter than limit is the last.
 */
class DatePagingConfig<T>(private val pagingConfigCallback: (T) -> Long) {

    var key: Long = 0
        private set

    val limit: Int = PAGE_LIMIT

    var hasMoreItems: Boolean = true
        private set

    fun reset() {
        key = 0
        hasMoreItems = true
    }

    fun onUpdate(list: List<T>) {
        list.minOfOrNull(pagingConfigCallback)?.let { key = it }
        hasMoreItems = list.size >= limit
    }
}

/**
 * Paging by page number, from 0. A page shorter than limit is the last.
 */
class PageSlicePagingConfig<T> {

    var key: Int? = 0
        private set

    val limit: Int = PAGE_LIMIT

    var hasMoreItems: Boolean = true
        private set

    fun reset() {
        key = 0
        hasMoreItems = true
    }

    fun onUpdate(list: List<T>) {
        key = (key ?: 0) + 1
        hasMoreItems = list.size >= limit
    }
}

/**
 * Paging of a YouTube list by its page tokens; the last page has no next token.
 */
class YoutubePagingConfig {

    var key: String? = null
        private set

    val limit: Int = PAGE_LIMIT

    var hasMoreItems: Boolean = true
        private set

    fun reset(key: String) {
        this.key = key
        hasMoreItems = true
    }

    fun onUpdate(response: YoutubeResponse<*>) {
        key = response.nextPageToken
        hasMoreItems = response.nextPageToken != null
    }
}
