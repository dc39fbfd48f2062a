package hu.peltafen.onkormanyzatom.data.model.youtube

/**
 * A video of a channel search or of a playlist: its video id and its snippet.
 */
interface SnippetWithId {
    val videoId: String?
    val snippet: Snippet
}

data class Snippet(
    val title: String?,
    val description: String?,
    val publishedAt: String?,
    val thumbnails: Map<String, Thumbnail>?,
    val resourceId: ResourceId?
)

data class Thumbnail(val url: String?)

data class ResourceId(val videoId: String?)
