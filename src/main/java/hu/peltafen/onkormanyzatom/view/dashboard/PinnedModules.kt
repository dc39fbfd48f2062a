package hu.peltafen.onkormanyzatom.view.dashboard

import android.content.Context
import androidx.core.content.edit
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Module

/**
 * The module the user picked for each dashboard tile (SelectModuleFragment). Kept in the
 * dashboard preferences' file, so DashboardPreferences.logout forgets the picks too.
 */
object PinnedModules {

    const val SLOTS = 8
    private const val DASHBOARD_PREFS = "dashboard_prefs"
    private const val PINNED_MODULE = "pinned_module_"

    private fun prefs(context: Context) = context.getSharedPreferences(DASHBOARD_PREFS, Context.MODE_PRIVATE)

    /**
     * One entry per slot: the picked module; else, for the square tiles (slots 2 to 7), the next
     * visible module not picked elsewhere, in position order. Null is an empty tile that offers
     * the selector: the two top tiles until the user picks theirs, a square when none is left.
     */
    fun getModules(context: Context): List<Module?> {
        val visible = ConfigDBHelper.visibleModules.sortedBy { it.position }
        val picked = (0 until SLOTS).map { slot ->
            prefs(context).getInt(PINNED_MODULE + slot, -1).let { id -> visible.firstOrNull { it.id == id } }
        }
        val rest = visible.filterNot { it in picked }.iterator()
        return picked.mapIndexed { slot, it -> it ?: if (slot >= 2 && rest.hasNext()) rest.next() else null }
    }

    fun pin(context: Context, slot: Int, module: Module) {
        prefs(context).edit { putInt(PINNED_MODULE + slot, module.id) }
    }
}
