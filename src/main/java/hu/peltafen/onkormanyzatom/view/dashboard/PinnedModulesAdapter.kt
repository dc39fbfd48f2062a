package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.databinding.ListItemPinnedModuleBinding

/**
 * The pinned modules of the older dashboard layout (fragment_dashboard): one tile a module, showing
 * its image; a tap hands the module on.
 */
class PinnedModulesAdapter(
    private val modules: List<MenuModule>,
    private val onClick: (MenuModule) -> Unit
) : RecyclerView.Adapter<PinnedModulesAdapter.PinnedHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PinnedHolder(ListItemPinnedModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PinnedHolder, position: Int) {
        val module = modules[position]
        holder.binding.root.setBackgroundResource(module.image)
        holder.binding.root.setOnClickListener { onClick(module) }
    }

    override fun getItemCount() = modules.size

    class PinnedHolder(val binding: ListItemPinnedModuleBinding) : RecyclerView.ViewHolder(binding.root)
}
