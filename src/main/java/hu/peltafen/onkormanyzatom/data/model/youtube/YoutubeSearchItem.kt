package hu.peltafen.onkormanyzatom.data.model.youtube

/**
 * An item of youtube/v3/search; the video id sits in the id object.
 */
data class YoutubeSearchItem(
    val id: ResourceId,
    override val snippet: Snippet
) : SnippetWithId {
    override val videoId: String?
        get() = id.videoId
}
