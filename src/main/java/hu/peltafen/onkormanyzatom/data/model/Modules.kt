package hu.peltafen.onkormanyzatom.data.model

/**
 * Which menu modules the server has switched on.
 */
data class Modules(
    val articles: Boolean,
    val publications: Boolean,
    val questionnaires: Boolean,
    val events: Boolean,
    val problems: Boolean,
    val cityCards: Boolean,
    val youtubeChannel: Boolean,
    val municipalityTv: Boolean,
    val infoPage: Boolean,
    val cityAdventurer: Boolean,
    val notifications: Boolean
)
