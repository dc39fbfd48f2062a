/*
 * Keeps the user's notification topics and three one-time hint flags in a private preferences
 * file. Every value defaults to true, so a missing key means the topic is on or the hint is still
 * to be shown. logout clears the whole file, which puts all of them back to those defaults.
 */
package hu.peltafen.onkormanyzatom.data.preferences

import android.content.Context
import androidx.core.content.edit

object NotificationPreferences {

    private const val NOTIFICATION_PREFS = "notification_prefs"
    private const val ARTICLES = "articles"
    private const val EVENTS = "events"
    private const val PROBLEMS = "problems"
    private const val QUESTIONNAIRES = "questionnaires"
    private const val SHOW_PHONE_NUMBER_DIALOG = "show_phone_number_dialog"
    private const val SHOW_ADVENTURER_TUTORIAL = "show_adventurer_tutorial"
    private const val SHOW_MUNICIPALITY_TV_WARNING = "show_municipality_tv_warning"

    /**
     * Which notification topics the user wants; every topic is on until turned off.
     */
    data class NotificationSettings(
        var articles: Boolean,
        var events: Boolean,
        var problems: Boolean,
        var questionnaires: Boolean
    )

    private fun prefs(context: Context) = context.getSharedPreferences(NOTIFICATION_PREFS, Context.MODE_PRIVATE)

    fun logout(context: Context) {
        prefs(context).edit { clear() }
    }

    /**
     * Each topic is read with default true, so all four are on until the user turns one off.
     */
    fun getNotificationSettings(context: Context) = with(prefs(context)) {
        NotificationSettings(
            getBoolean(ARTICLES, true),
            getBoolean(EVENTS, true),
            getBoolean(PROBLEMS, true),
            getBoolean(QUESTIONNAIRES, true)
        )
    }

    /**
     * Reads the current settings, lets block change that copy, then writes all four back in one
     * edit. A caller therefore changes only the fields it sets: for example,
     * changeNotificationSettings(ctx) { events = false } keeps articles, problems and
     * questionnaires as they were stored.
     */
    fun changeNotificationSettings(context: Context, block: NotificationSettings.() -> Unit) {
        val settings = getNotificationSettings(context).apply(block)
        prefs(context).edit {
            putBoolean(ARTICLES, settings.articles)
            putBoolean(EVENTS, settings.events)
            putBoolean(PROBLEMS, settings.problems)
            putBoolean(QUESTIONNAIRES, settings.questionnaires)
        }
    }

    /**
     * True until setShouldShowPhoneNumberDialog stores false; the tutorial and TV warning flags
     * below work the same way.
     */
    fun shouldShowPhoneNumberDialog(context: Context) = prefs(context).getBoolean(SHOW_PHONE_NUMBER_DIALOG, true)

    fun setShouldShowPhoneNumberDialog(context: Context, show: Boolean) {
        prefs(context).edit { putBoolean(SHOW_PHONE_NUMBER_DIALOG, show) }
    }

    fun shouldShowAdventurerTutorial(context: Context) = prefs(context).getBoolean(SHOW_ADVENTURER_TUTORIAL, true)

    fun setShouldShowAdventurerTutorial(context: Context, show: Boolean) {
        prefs(context).edit { putBoolean(SHOW_ADVENTURER_TUTORIAL, show) }
    }

    fun shouldShowMunicipalityTvWarning(context: Context) = prefs(context).getBoolean(SHOW_MUNICIPALITY_TV_WARNING, true)

    fun setShouldShowMunicipalityTvWarning(context: Context, show: Boolean) {
        prefs(context).edit { putBoolean(SHOW_MUNICIPALITY_TV_WARNING, show) }
    }
}
