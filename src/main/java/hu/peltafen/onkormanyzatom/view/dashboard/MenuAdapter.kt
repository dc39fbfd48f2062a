/*
 * Shows menu modules in a RecyclerView list, with each row bound to a ModuleView whose enabled
 * state comes from isModuleEnabled checked against the shared Modules. The adapter registers
 * itself as each view's click listener, so taps come back to onModuleClick. That method passes
 * enabled modules to the supplied listener, and for disabled ones it shows a toast, vibrates the
 * device and shakes the row's parent. Diffing compares items by identity only.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.Modules
import hu.peltafen.onkormanyzatom.databinding.ListItemModuleBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.isModuleEnabled
import hu.peltafen.onkormanyzatom.util.shake
import hu.peltafen.onkormanyzatom.util.vibrateDevice
import hu.peltafen.onkormanyzatom.view.custom.ModuleView

class MenuAdapter(
    val modules: Modules, val listener: OnItemClickListener<MenuModule>
) : ListAdapter<MenuModule, MenuAdapter.MenuHolder>(MenuItemCallback()), ModuleView.ModuleOnClickListener {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MenuHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemModuleBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.list_item_module, parent, false
        )
        return MenuHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.binding.moduleView.onModuleClickListener = this
        // The binding variable and the view's own isEnabled both get the same result, so
        // isModuleEnabled runs twice for each bind.
        holder.binding.enabled = isModuleEnabled(modules, item)
        holder.binding.moduleView.isEnabled = isModuleEnabled(modules, item)
    }

    override fun onModuleClick(v: ModuleView, moduleKey: MenuModule?, module: Module?) {
        // A click that carries no module key has nothing to open, so it is ignored.
        moduleKey ?: return
        if (isModuleEnabled(modules, moduleKey)) {
            listener.onItemClick(moduleKey)
        } else {
            notifyDisabledModule(v)
        }
    }

    private fun notifyDisabledModule(view: View) {
        Toast.makeText(view.context, R.string.main_module_disabled, Toast.LENGTH_SHORT).show()
        vibrateDevice(view.context)
        // The parent is cast to View, so the clicked module view must sit inside a View parent
        // when this runs.
        shake(view.parent as View)
    }

    class MenuHolder(val binding: ListItemModuleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A spring animation on horizontal translation whose final position is 0, so the row
         * settles back to its resting place.
         */
        val translationX: SpringAnimation = SpringAnimation(itemView, DynamicAnimation.TRANSLATION_X, 0f)
        fun bind(module: MenuModule) {
            binding.module = module
        }
    }

    private class MenuItemCallback : DiffUtil.ItemCallback<MenuModule>() {
        /**
         * Because both checks use identity, a new list holding equal but newly created items is
         * treated as fully changed.
         */
        override fun areItemsTheSame(oldItem: MenuModule, newItem: MenuModule) = oldItem === newItem
        override fun areContentsTheSame(oldItem: MenuModule, newItem: MenuModule) =
            oldItem === newItem
    }
}
