/*
 * Feeds a two-column grid of dashboard tiles from a list of nullable modules and passes tile
 * clicks to one listener. refreshModules replaces the whole list and redraws every tile. On
 * attach, the adapter installs its own grid layout manager when the RecyclerView has none. Every
 * ModuleView it creates is remembered, so select mode can be checked or cleared across all tiles.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.databinding.ListItemDashboardBinding
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

/**
 * The dashboard tiles. The first two are HORIZONTAL and stand for the top-left and top-right
 * modules (slots 0 and 1, told apart by their view ids); the rest are SQUARE and are reported by
 * their position among the square tiles. A null module is an empty tile offering the selector.
 */
class ModulesAdapter(val listener: ModuleOnClickListener) :
    RecyclerView.Adapter<ModulesAdapter.ModuleHolder>() {

    private var modules: List<Module?> = emptyList()
    /**
     * Views are only ever added here and never removed, so this also covers tiles that are
     * recycled or off screen.
     */
    private val boundViews = mutableSetOf<ModuleView>()

    fun refreshModules(modules: List<Module?>) {
        this.modules = modules
        notifyDataSetChanged()
    }

    /**
     * The shape depends on position alone, not on the module: positions 0 and 1 give HORIZONTAL
     * (span 2), and position 2 onward gives SQUARE (span 1).
     */
    fun getModuleType(position: Int) = if (position < 2) ModuleType.HORIZONTAL else ModuleType.SQUARE

    fun isInSelectMode() = boundViews.any { it.isInSelectMode }

    fun clearSelection() = boundViews.forEach { it.clearSelection() }

    override fun getItemCount() = modules.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) {
            // Span sizes come from getModuleType, so with 2 columns positions 0 and 1 each fill a
            // row and later tiles pair up; for example, positions 2 and 3 share the third row.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = getModuleType(position).spanSize
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleHolder {
        val binding: ListItemDashboardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_dashboard, parent, false
        )
        boundViews.add(binding.moduleView)
        return ModuleHolder(binding)
    }

    override fun onBindViewHolder(holder: ModuleHolder, position: Int) {
        holder.binding.module = modules[position]
        holder.binding.executePendingBindings()
        // The id is set again on every bind, so a recycled view that showed slot 0 or 1 does not
        // keep that id at another position.
        holder.binding.moduleView.id = when (position) {
            0 -> R.id.top_left_module
            1 -> R.id.top_right_module
            else -> View.NO_ID
        }
        // Holders are recycled, so the listener is set again on every bind.
        holder.binding.moduleView.onModuleClickListener = object : ModuleView.ModuleOnClickListener {
            override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) =
                listener.onModuleClick(view, module, moduleV2)

            override fun onSelectModuleClick(view: ModuleView) {
                // The position is read at click time rather than taken from the bind, since the
                // holder may have moved; for example, adapter position 5 reports square index 3.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition < 2) listener.onSelectModuleClick(view)
                else listener.onSelectModuleClick(adapterPosition - 2, view)
            }
        }
    }

    class ModuleHolder(val binding: ListItemDashboardBinding) : RecyclerView.ViewHolder(binding.root)

    interface ModuleOnClickListener : ModuleView.ModuleOnClickListener {
        fun onSelectModuleClick(position: Int, view: ModuleView)
    }
}
