package hu.peltafen.onkormanyzatom.data.model.youtube

/**
 * A page of a YouTube Data API v3 list; nextPageToken is null on the last page.
 */
data class YoutubeResponse<T>(
    val items: List<T>,
    val nextPageToken: String?
)
