package hu.peltafen.onkormanyzatom.data.preferences

import android.content.Context
import androidx.core.content.edit
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Module

object DashboardPreferences {

    private const val DASHBOARD_PREFS = "dashboard_prefs"
    private const val IS_PREMIUM_ENABLED = "is_premium_enabled"
    private const val VIEWED_ARTICLES = "viewed_articles"
    private const val MODULE_CLICKS = "module_clicks_"
    private const val PINNED_MODULE = "pinned_module_"
    private const val PINNED_SLOTS = 8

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

    /**
     * The eight dashboard tiles (SelectModuleFragment picks their modules). One entry per slot: the
     * picked module; else, for the square tiles (slots 2 to 7), the next visible module not picked
     * elsewhere, in position order. Null is an empty tile that offers the selector: the two top
     * tiles until the user picks theirs, a square when none is left.
     */
    fun getPinnedModules(context: Context): List<Module?> {
        val visible = ConfigDBHelper.visibleModules.sortedBy { it.position }
        val picked = (0 until PINNED_SLOTS).map { slot ->
            prefs(context).getInt(PINNED_MODULE + slot, -1).let { id -> visible.firstOrNull { it.id == id } }
        }
        val rest = visible.filterNot { it in picked }.iterator()
        return picked.mapIndexed { slot, it -> it ?: if (slot >= 2 && rest.hasNext()) rest.next() else null }
    }

    fun pinModule(context: Context, slot: Int, module: Module) {
        prefs(context).edit { putInt(PINNED_MODULE + slot, module.id) }
    }
}
