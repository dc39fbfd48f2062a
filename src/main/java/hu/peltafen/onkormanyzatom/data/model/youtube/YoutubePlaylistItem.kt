package hu.peltafen.onkormanyzatom.data.model.youtube

/**
 * An item of youtube/v3/playlistItems; the video id sits in the snippet's resourceId.
 */
data class YoutubePlaylistItem(
    val id: String,
    override val snippet: Snippet
) : SnippetWithId {
    override val videoId: String?
        get() = snippet.resourceId?.videoId
}
