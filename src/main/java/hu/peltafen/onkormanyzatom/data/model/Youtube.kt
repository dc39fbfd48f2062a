package hu.peltafen.onkormanyzatom.data.model

/**
 * The configured YouTube source: identifier is a channel or playlist id, and type tells which.
 */
data class Youtube(
    val identifier: String?,
    val type: String?,
    val privateVideosEnabled: Boolean?
)
