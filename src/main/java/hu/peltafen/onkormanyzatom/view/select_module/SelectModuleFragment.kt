/*
 * Shows a two-column grid of every menu module except weather and those that
 * getNotAppearingModules returns, and handles taps on its tiles. A tile is enabled when its
 * MenuModule id matches the id of a module in ConfigDBHelper.visibleModules, which is read once
 * per fragment through a lazy property. Tapping a matched module pins it to the slot from the
 * arguments and closes the screen. An unmatched one opens the vote dialog for a user with stored
 * data, or the log-in prompt otherwise. The adapter and the click handler both use moduleOf, so
 * the enabled tiles and the pinnable modules are always the same set.
 */
package hu.peltafen.onkormanyzatom.view.select_module

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentSelectModuleBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemModuleBinding
import hu.peltafen.onkormanyzatom.util.getNotAppearingModules
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.ModuleView
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.VoteModuleDialog
import hu.peltafen.onkormanyzatom.view.dialog.showShouldBeLoggedInDialog
import hu.peltafen.onkormanyzatom.view.start.StartActivity

/**
 * Picks the module of one dashboard tile. The municipality's modules can be picked; the others
 * are shown disabled and open the vote for that module.
 */
class SelectModuleFragment : BaseFragment<FragmentSelectModuleBinding>(), ModuleView.ModuleOnClickListener {

    companion object {
        const val TAG = "SelectModuleFragment"
        /**
         * Argument key for the dashboard slot. newInstance writes it and slot reads it back.
         */
        private const val SLOT = "slot"

        fun newInstance(slot: Int) = SelectModuleFragment().apply { arguments = bundleOf(SLOT to slot) }
    }

    override fun getLayoutResId() = R.layout.fragment_select_module

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val slot get() = requireArguments().getInt(SLOT)

    /**
     * Loaded on first use and kept for the fragment's life, so any later change to the visible
     * modules goes unseen while this screen lives.
     */
    private val modules: List<Module> by lazy { ConfigDBHelper.visibleModules }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is built in code and added to the root, which is cast to ViewGroup. The item
        // list is fixed when the view is created.
        val items = MenuModule.values().filterNot { it in getNotAppearingModules() || it == MenuModule.WEATHER }
        (binding.root as ViewGroup).addView(RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8)))
            adapter = SelectModuleAdapter(items)
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Null when the municipality has no module with this menu module's id. For example, a tile
     * whose id is absent from visibleModules is drawn disabled and opens the vote.
     */
    private fun moduleOf(menuModule: MenuModule) = modules.firstOrNull { it.id == menuModule.id }

    override fun onModuleClick(view: ModuleView, module: MenuModule?, moduleV2: Module?) {
        // A click that carries no MenuModule is ignored, even if a Module comes with it.
        module ?: return
        val picked = moduleOf(module)
        if (picked != null) {
            // The matched Module, not the MenuModule, is pinned into this slot, and then the
            // screen returns to the previous one.
            DashboardPreferences.pinModule(requireContext(), slot, picked)
            onBackPressed()
        } else if (UserDBHelper.hasUserData) {
            VoteModuleDialog(requireActivity(), module).show()
        } else {
            // Voting needs an account: a guest gets the log-in dialog.
            requireContext().showShouldBeLoggedInDialog {
                if (it == DialogReaction.POSITIVE) {
                    // StartActivity opens with SKIP_SPLASH set and the current activity is
                    // finished, so the user does not come back to this screen with the back
                    // button.
                    startActivity(Intent(requireContext(), StartActivity::class.java).putExtra(StartActivity.SKIP_SPLASH, true))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * An inner class, so that binding can call the fragment's moduleOf and register the fragment
     * as the click listener.
     */
    private inner class SelectModuleAdapter(val items: List<MenuModule>) : RecyclerView.Adapter<ModuleHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ModuleHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_module, parent, false)
        )

        override fun onBindViewHolder(holder: ModuleHolder, position: Int) {
            val item = items[position]
            holder.binding.module = item
            // enabled is set before executePendingBindings, so the layout's expressions apply the
            // module and its state at once rather than on the next frame.
            holder.binding.enabled = moduleOf(item) != null
            holder.binding.executePendingBindings()
            // Turns off the ModuleView's selection for every tile in this grid.
            holder.binding.moduleView.isSelectionEnabled = false
            // A disabled ModuleView still reports clicks; they open the vote.
            holder.binding.moduleView.isEnabled = moduleOf(item) != null
            // Every tile reports to this fragment's onModuleClick, whether it is enabled or not.
            holder.binding.moduleView.onModuleClickListener = this@SelectModuleFragment
        }
    }

    private class ModuleHolder(val binding: ListItemModuleBinding) : RecyclerView.ViewHolder(binding.root)
}
