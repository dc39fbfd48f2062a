package hu.peltafen.onkormanyzatom.view.base

import androidx.fragment.app.Fragment

/**
 * The activity that shows the toolbar extra button of the fragment on top.
 */
interface ToolbarExtraOwner {
    fun onToolbarExtraChanged(provider: ToolbarExtraProvider)
}

/**
 * Tells the owning activity that this fragment's extra icon changed.
 */
fun Fragment.onToolbarExtraChanged() {
    (this as? ToolbarExtraProvider)?.let { (activity as? ToolbarExtraOwner)?.onToolbarExtraChanged(it) }
}
