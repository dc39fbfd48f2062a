package hu.peltafen.onkormanyzatom.view.custom

import androidx.databinding.BindingAdapter
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module

/**
 * Both adapters bind the same attribute; data binding picks one by the bound value's type,
 * MenuModule or Module.
 */
@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: MenuModule?) {
    setModule(menuItem)
}

@BindingAdapter("bind:module")
fun ModuleView.setMenuItemBinding(menuItem: Module?) {
    setModuleV2(menuItem)
}

@BindingAdapter("bind:OnModuleClick")
fun ModuleView.setOnModuleClickListenerBinding(listener: ModuleView.ModuleOnClickListener?) {
    setOnModuleClickListener(listener)
}

@BindingAdapter("bind:selectionEnabled")
fun ModuleView.setSelectionEnabledBinding(enabled: Boolean?) {
    // A null value leaves the current selection setting unchanged.
    enabled?.let { setSelectionEnabled(it) }
}
