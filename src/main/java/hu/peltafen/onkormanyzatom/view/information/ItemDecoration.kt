package hu.peltafen.onkormanyzatom.view.information

import androidx.fragment.app.Fragment
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration

/**
 * The 16dp spacing of the information lists.
 */
internal fun Fragment.createItemDecoration() = SpaceItemDecoration(dp16)
