package hu.peltafen.onkormanyzatom.view.dashboard

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.util.MenuEdgeEffect

/**
 * Gives the dashboard's lists the springy MenuEdgeEffect instead of the platform glow.
 */
class DashboardEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        MenuEdgeEffect(view, direction)
}
