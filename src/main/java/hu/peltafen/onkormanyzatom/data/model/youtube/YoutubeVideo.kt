package hu.peltafen.onkormanyzatom.data.model.youtube

/**
 * A video of the municipality's own video list; publishedAt is the paging key.
 */
data class YoutubeVideo(
    val id: Long,
    val title: String?,
    val videoId: String?,
    val thumbnail: String?,
    val publishedAt: Long
)
