/*
 * Holds a module's id, string key, position and optional thumbnail, plus a badge flag, and turns
 * the key into a localized title through a Context.
 */
package hu.peltafen.onkormanyzatom.data.model

import android.content.Context

import hu.peltafen.onkormanyzatom.R

/**
 * badge is the only var, so it can change after construction, and because it is a constructor
 * property it still counts in equals and hashCode.
 */
data class Module(
        val id: Int,
        val name: String,
        val position: Int,
        val thumbnail: String?,
        var badge: Boolean
) {
    /**
     * Compares name case-sensitively against fixed keys and resolves the matching string resource.
     * A key with no branch, such as "weather", comes back unchanged, so the raw name becomes the
     * title. The Context parameter keeps this overload apart from the name property's own getter.
     */
    fun getName(context: Context) = when (name) {
        "questionnaires" -> context.getString(R.string.questionnaires_title)
        "cityCard" -> context.getString(R.string.city_card_title)
        "events" -> context.getString(R.string.events_title)
        "articles" -> context.getString(R.string.articles_title)
        "problems" -> context.getString(R.string.problems_title)
        "youTube" -> context.getString(R.string.youtube_title)
        "tetris" -> context.getString(R.string.tetris_title)
        "educationalTrail" -> context.getString(R.string.education_trail_title)
        "smartMap" -> context.getString(R.string.smart_map_title)
        "gallery" -> context.getString(R.string.galleries_title)
        "lunchPayment" -> context.getString(R.string.lunch_deposit_title)
        "radio" -> context.getString(R.string.radio_title)
        "infolink" -> context.getString(R.string.infolink_title)
        "trafficInformations" -> context.getString(R.string.road_info_title)
        "informations" -> context.getString(R.string.informations_title)
        "publications" -> context.getString(R.string.publications_title)
        "documents" -> context.getString(R.string.documents_title)
        "publicUtility" -> context.getString(R.string.public_utilities_title)
        "peltafen" -> context.getString(R.string.peltafen_title)
        "notifications" -> context.getString(R.string.notifications_title)
        "settings" -> context.getString(R.string.settings_title)
        "streamTv" -> context.getString(R.string.municipality_tv_title)
        "cityAdventurer" -> context.getString(R.string.city_adventurer_title)
        else -> name
    }
}
