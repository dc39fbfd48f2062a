package hu.peltafen.onkormanyzatom.data.preferences

import android.content.Context
import androidx.core.content.edit
import hu.peltafen.onkormanyzatom.data.model.Module

object DashboardPreferences {

    private const val DASHBOARD_PREFS = "dashboard_prefs"
    private const val IS_PREMIUM_ENABLED = "is_premium_enabled"
    private const val VIEWED_ARTICLES = "viewed_articles"
    private const val MODULE_CLICKS = "module_clicks_"

    private fun prefs(context: Context) = context.getSharedPreferences(DASHBOARD_PREFS, Context.MODE_PRIVATE)

    /**
     * Forgets what the user did; the premium flag is a result of the device's benchmark and stays.
     */
    fun logout(context: Context) {
        val premium = getIsPremiumEnabled(context)
        prefs(context).edit {
            clear()
            premium?.let { putBoolean(IS_PREMIUM_ENABLED, it) }
        }
    }

    /**
     * Null until the benchmark has run.
     */
    fun getIsPremiumEnabled(context: Context): Boolean? =
        prefs(context).takeIf { it.contains(IS_PREMIUM_ENABLED) }?.getBoolean(IS_PREMIUM_ENABLED, false)

    fun setIsPremiumEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit { putBoolean(IS_PREMIUM_ENABLED, enabled) }
    }

    /**
     * Ids of the opened articles, each followed by ";"; empty when none was opened.
     */
    fun getViewedArticles(context: Context): String? = prefs(context).getString(VIEWED_ARTICLES, "")

    fun setViewedArticles(context: Context, viewedArticles: String) {
        prefs(context).edit { putString(VIEWED_ARTICLES, viewedArticles) }
    }

    /**
     * Counts the opens of each module.
     */
    fun onModuleClicked(context: Context, module: Module) {
        val key = MODULE_CLICKS + module.id
        prefs(context).edit { putInt(key, prefs(context).getInt(key, 0) + 1) }
    }
}
